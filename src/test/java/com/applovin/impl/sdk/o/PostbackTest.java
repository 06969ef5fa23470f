package com.applovin.impl.sdk.o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import postback.PostbackServer;

@RunWith(RobolectricTestRunner.class)
public class PostbackTest {
    private PostbackServer server;

    @Before
    public void setUp() throws Exception {
        server = new PostbackServer();
        o0_2.a.a.clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONObject post(r_2 record) throws Exception {
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        z_2 task = new z_2(json -> {
            called.set(true);
            reply.set(json);
        });
        task.execute(record);
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(called.get());
        return reply.get();
    }

    @Test
    public void postbackSendsTheEncryptedParametersAndHandsOnTheReply() throws Exception {
        o0_2.a.a.put("", server.url());
        o0_2.a.a.put("gaid", "device-1");
        JSONObject reply = post(new r_2(7, 1L, "event", new JSONObject().put("level", 3)));
        assertEquals("/7", reply.getString("path"));
        JSONObject parameters = reply.getJSONObject("parameters");
        assertEquals(3, parameters.getInt("level"));
        assertEquals("device-1", parameters.getString("gaid"));
        // the hidden names are all blank: the last value put, the SDK level, stands
        assertEquals(Build.VERSION.SDK_INT, parameters.getInt(""));
    }

    @Test
    public void postbackGivesNullWhenTheEndpointAnswersNothing() throws Exception {
        server.stop();
        o0_2.a.a.put("", server.url());
        assertNull(post(new r_2(7, 1L, "event", new JSONObject())));
    }

    @Test
    public void cacheRunsThroughItsCatchPathsWithBlankNames() {
        y_2 cache = y_2.a(RuntimeEnvironment.getApplication(), "postbacks.db");
        assertEquals(cache, y_2.a(RuntimeEnvironment.getApplication(), "other.db"));
        assertTrue(cache.b().isEmpty());
        cache.a();
        assertTrue(ShadowLog.getLogsForTag("GoldSQL").size() >= 2);
        long start = SystemClock.uptimeMillis();
        // the blank table's SQL fails each open: four tries wait 400, 800 and 1200 ms between them
        assertThrows(Throwable.class, () -> cache.a(true));
        assertEquals(2400, SystemClock.uptimeMillis() - start);
    }

    @Test
    public void taskHandsItsPayloadToItsHandlerAndLogsItsException() {
        AtomicReference<byte[]> got = new AtomicReference<>();
        z1_2 task = new z1_2(got::set, new byte[] {1, 2});
        task.run();
        assertTrue(task.b);
        assertArrayEquals(new byte[] {1, 2}, got.get());
        z1_2 failing = new z1_2(payload -> {
            throw new IllegalStateException("handler failed");
        }, new byte[0]);
        failing.run();
        assertTrue(failing.b);
        assertEquals("handler failed", ShadowLog.getLogsForTag("GoldError").get(0).msg);
    }
}
