/*
 * Runnable posted by loadBanner after the ad size has been set; it builds a default AdRequest and
 * loads it into the AdView, with the outcome reported to BannerAdManager as the listener.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class BannerRetryTask implements Runnable {

    public final BannerAdManager banner;

    public BannerRetryTask(BannerAdManager banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        Log.e(banner.logTag, "====onAdLoadFailed= postDelayed==banner.loadAd==");
        AdRequest bannerRequest = new AdRequest.Builder().build();
        Log.e(banner.logTag, "loadad");
        banner.adView.loadAd(bannerRequest);
    }
}
