package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: runs HostActivity under Robolectric past the first loads and prints the program's log. */
@RunWith(RobolectricTestRunner.class)
public class HostStart {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(HostActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
