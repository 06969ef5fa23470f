package com.applovin.impl.sdk.o;

import android.util.Log;

// Error log
public final class o1_2 {

    public static void a(Exception exception) {
        Log.e("GoldError", String.valueOf(exception.getMessage()), exception);
    }

}
