package ads;

import android.os.CountDownTimer;
import android.util.Log;

// Timer restarted after every consent update.
public final class ConsentWaitTimer extends CountDownTimer {

    public final InterstitialAdManager manager;

    /**
     * Runs 3000 ms and ticks every 50 ms. Ticks do nothing and onFinish only logs.
     */
    public ConsentWaitTimer(InterstitialAdManager manager) {
        super(3000L, 50L);
        this.manager = manager;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        Log.e("AdmobInterstitialAd", "done");
    }
}
