/* Stand-in for the DDMob SDK, which no package holds: init records its key. */
package com.applovin.impl.sdk.dd;

import android.content.Context;
import android.util.Log;

public final class DDMob {
    private static String key;

    public static void init(Context context, String appKey) {
        key = appKey;
        Log.i("DDMob", "init key=" + key);
    }
}
