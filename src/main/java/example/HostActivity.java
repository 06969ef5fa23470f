package example;

import android.app.Activity;
import android.os.Bundle;

import ads.AdManager;

/** The host's part only: it starts the ad layer. */
public class HostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.getInstance(this);
    }
}
