package com.applovin.impl.sdk.o;

import android.util.Log;

// Debug log
public final class e0_2 {

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

}
