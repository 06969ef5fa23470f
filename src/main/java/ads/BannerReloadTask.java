/*
 * Runnable posted after a failed banner load; it builds a fresh default AdRequest and asks the
 * manager's AdView to load again, with the outcome reported to BannerAdManager's listener methods.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public final class BannerReloadTask implements Runnable {

    public final BannerAdManager banner;

    public BannerReloadTask(BannerAdManager banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        Log.e(banner.logTag, "====onAdLoadFailed= postDelayed==banner.loadAd==");
        AdRequest bannerRequest = new AdRequest.Builder().build();
        banner.adView.loadAd(bannerRequest);
    }
}
