package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.common.util.DeviceProperties;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.TimeUnit;

/**
 * Owns one AdView and listens to its events. The size is set after the first layout, then requests
 * go out on a backoff timer.
 */
public final class BannerAdManager extends AdListener {

    public final Context context;
    public final String adUnitId;
    public final String logTag = "AdmobBannerAd";
    public AdView adView;
    public boolean layoutListenerAdded = false;
    public int retryCount = 0;
    public boolean adLoaded;
    public ViewGroup container;
    public ViewGroup contentView;

    @Override
    public void onAdClicked() {
        Log.e(logTag, "onAdClicked");
    }

    @Override
    public void onAdClosed() {
        Log.e(logTag, "onAdClosed");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String errorMessage = loadAdError.getMessage();
        Log.e(logTag, "onAdFailedToLoad=" + errorMessage);
        adLoaded = false;
        // Backoff is 2^min(6, retryCount) seconds: 2 s after the first failure, capped at 64 s
        // from the sixth on.
        retryCount++;
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        Handler handler = new Handler();
        handler.postDelayed(new BannerReloadTask(this), retryDelay);
    }

    @Override
    public void onAdImpression() {
        Log.e(logTag, "onAdImpression");

        try {
            AdManager.analytics = FirebaseAnalytics.getInstance(context);
            Bundle params = new Bundle();
            params.putString("ad_platform", "Admob");
            AdManager.analytics.logEvent("AD_IMPRESSION_BANNER", params);

        } catch (Exception e) {
        }
    }

    @Override
    public void onAdLoaded() {
        Log.e(logTag, "onAdLoaded");
        // Reset so the next failure starts again at 2 s.
        retryCount = 0;
        adLoaded = true;
        adView.bringToFront();
        AdManager.getInstance(context).release();
    }

    @Override
    public void onAdOpened() {
        Log.e(logTag, "onAdOpened");
    }

    public BannerAdManager(Context context) {
        this.context = context;
        adUnitId = "YOUR_BANNER_AD_UNIT_ID";
        initBanner(context);
    }

    public void loadBanner() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        Log.d(logTag, adUnitId);
        adView.setAdUnitId(adUnitId);
        WindowMetrics windowMetrics = null;
        Rect bounds = null;
        // Window bounds are read only on API 30 and above; below that, bounds stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = ((Activity) context).getWindowManager().getCurrentWindowMetrics();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // The container width is zero until laid out, which is why loading waits for the first
        // global layout.
        float adWidthPixels = container.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = bounds != null ? bounds.width() : context.getResources().getDisplayMetrics().widthPixels;
        }

        float density = context.getResources().getDisplayMetrics().density;
        // The adaptive size takes dp. For example, 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        Log.d(logTag, "adsize = " + adSize.getWidth() + "=" + adSize.getHeight());
        adView.setAdSize(adSize);
        // With retryCount 0 the first request waits 1 s; after failures it follows the
        // onAdFailedToLoad curve.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        Handler handler = new Handler();
        handler.postDelayed(new BannerRetryTask(this), retryDelay);
    }

    public void initBanner(Context context) {

        // Create an AdView.

        adView = new AdView(context);
        adView.setAdListener(this);
        // Height in dp: 25 on phones, 90 on tablets, converted to pixels below.
        int heightDp = 25;
        float scale = context.getResources().getDisplayMetrics().density;
        boolean isTabletDevice = DeviceProperties.isTablet(context);
        if (isTabletDevice) {
            heightDp = 90;
        }

        // Adding 0.5 rounds to the nearest pixel. For example, 25 dp at density 2.75 gives 69 px.
        int heightPx = (int) (heightDp * scale + 0.5);
        Log.e(logTag, "hpx====25");
        FrameLayout.LayoutParams paramsAdView = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, heightPx);
        ((Activity) context).runOnUiThread(new BannerLayoutTask(this, paramsAdView, context));
        // runOnUiThread runs the task at once only on the UI thread, and contentView is read here.
        // So initBanner must be called from the UI thread.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this));
    }
}
