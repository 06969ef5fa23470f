package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps at most one loaded interstitial; isLoading and interstitialAd together gate new loads. The
 * context must be an Activity, because init and showAd cast it.
 */
public final class InterstitialAdManager {
    public final Context context;
    public final String adUnitId;
    public InterstitialAd interstitialAd = null;
    public boolean isLoading;

    public final AtomicBoolean sdkInitialized;

    public int retryAttempt = 0;

    public ConsentWaitTimer timer;

    public ConsentManager consentManager;

    public InterstitialAdManager(Context context) {
        this.sdkInitialized = new AtomicBoolean(false);
        this.context = context;
        adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        init(context);
    }

    // Logs a consent error, restarts the wait timer and checks whether ads may be requested.
    private void onConsentUpdated(FormError consentError) {
        if (consentError != null) {
            Log.w(
                    "AdmobInterstitialAd",
                    String.format(
                            "%s: %s",
                            consentError.getErrorCode(),
                            consentError.getMessage()));
        }

        // Cancelling first keeps a single wait timer running per consent update.
        if (this.timer != null) {
            this.timer.cancel();
        }

        timer = new ConsentWaitTimer(this);
        timer.start();
        // getAndSet lets this log run at most once across init and every consent update.
        if (consentManager.consentInformation.canRequestAds() && !sdkInitialized.getAndSet(true)) {
            Log.e("AdmobInterstitialAd","initializeMobileAdsSdk");
        }
    }

    public final void init(Context context) {
        // The shared ConsentManager is built from the application context and created only once,
        // then reused.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(context.getApplicationContext());
        }

        consentManager = ConsentManager.instance;
        // The cast requires the constructor's context to be an Activity.
        consentManager.requestConsent((Activity) context, error -> {
            InterstitialAdManager.this.onConsentUpdated(error);
        });

        if (consentManager.consentInformation.canRequestAds() && !sdkInitialized.getAndSet(true)) {
            Log.e("AdmobInterstitialAd","initializeMobileAdsSdk");
        }

        try {
            // At construction retryAttempt is 0, so the first load is posted after 1000 ms. new
            // Handler() binds to the calling thread's Looper.
            double delay = Math.pow(2.0, Math.min(2, this.retryAttempt));
            long delayMillis = TimeUnit.SECONDS.toMillis((long)delay);
            new Handler().postDelayed(new InterstitialLoadRunnable(this), delayMillis);
        } catch (Exception e) {
        }

        Log.e("AdmobInterstitialAd", "admobinit");
    }

    public final boolean isAdReady() {
        return interstitialAd != null && context != null;
    }

    // Shows the ad, or schedules a load when none is ready yet.
    public final void showAd() {
        Log.d("AdmobInterstitialAd", "The interstitial ShowAd");

        if (interstitialAd != null) {
            if (context != null) {
                Log.d("AdmobInterstitialAd", "The mInterstitialAd.show");
                // The impression event is logged when show is called, not when the ad reports an
                // impression.
                interstitialAd.show((Activity) context);
                try {
                    AdManager.analytics = FirebaseAnalytics.getInstance(context);
                    Bundle params = new Bundle();
                    params.putString("ad_platform", "Admob");
                    AdManager.analytics.logEvent("AD_IMPRESSION_INTERSTITIAL", params);

                } catch (Exception ignored) {
                }

            }
        } else {
            Log.d("AdmobInterstitialAd", "The interstitial ad wasn't ready yet.");
            try {
                // The delay is 1, 2 or 4 s for retryAttempt 0, 1, or 2 and above.
                double delay = Math.pow(2.0, Math.min(2, this.retryAttempt));
                long delayMillis = TimeUnit.SECONDS.toMillis((long)delay);
                new Handler().postDelayed(new InterstitialShowRetryRunnable(this), delayMillis);
            } catch (Exception ignored) {
            }
        }

    }

    // LoadAd
    public final void loadAd() {
        Log.e("AdmobInterstitialAd", "loadAd = " +
                this.adUnitId + "adIsLoading=" + this.isLoading);
        // Skips the request while one is in flight or an ad is cached, so repeated posts collapse
        // into one load.
        if (!this.isLoading && interstitialAd == null) {
            Log.e("AdmobInterstitialAd", "loadAd = " + this.adUnitId);
            // Set before loading; the load callback clears it on success or failure.
            this.isLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    this.context,
                    this.adUnitId,
                    adRequest,
                    new InterstitialLoadCallback(this));
        }
    }
}
