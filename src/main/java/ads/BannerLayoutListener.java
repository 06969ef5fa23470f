/*
 * Global layout listener that starts banner loading once: the first callback sets the manager's
 * layoutListenerAdded flag and calls loadBanner, and later callbacks do nothing.
 */
package ads;

import android.view.ViewTreeObserver;

public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BannerAdManager banner;

    public BannerLayoutListener(BannerAdManager banner) {
        this.banner = banner;
    }

    @Override
    public void onGlobalLayout() {
        if (!banner.layoutListenerAdded) {
            banner.layoutListenerAdded = true;
            banner.loadBanner();
        }
    }
}
