/*
 * Runnable that attaches the banner's AdView to the activity's content view, anchored
 * bottom-centre on a black background. It records that same view as both contentView and container
 * on the manager.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

public final class BannerLayoutTask implements Runnable {

    public final BannerAdManager banner;
    public final FrameLayout.LayoutParams params;
    public final Context context;

    public BannerLayoutTask(
            BannerAdManager banner,
            FrameLayout.LayoutParams params,
            Context context
    ) {
        this.banner = banner;
        this.params = params;
        this.context = context;
    }

    @Override
    public void run() {
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = 0;
        banner.adView.setLayoutParams(params);
        banner.adView.setBackgroundColor(Color.BLACK);
        // This assignment must happen before BannerAdManager registers its layout listener and
        // before loadBanner reads the container width.
        banner.contentView = ((Activity) context).findViewById(android.R.id.content);
        banner.container = banner.contentView;

        banner.container.addView(banner.adView);
    }
}
