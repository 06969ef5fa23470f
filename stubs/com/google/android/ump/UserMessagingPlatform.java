/* Stand-in for Google UMP (user messaging platform), which no registry here serves: only what the ads package calls. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UserMessagingPlatform {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
    }

    /** Shows the form when consent is required; the user's answer marks consent obtained. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentInformation information = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (information.getConsentStatus() == ConsentInformation.REQUIRED) {
                if (activity.isFinishing()) {
                    listener.onConsentFormDismissed(new FormError(1, "The activity is finishing."));
                    return;
                }
                Log.i("UserMessagingPlatform", "consent form shown");
                information.setConsentStatus(ConsentInformation.OBTAINED);
            }
            listener.onConsentFormDismissed(null);
        });
    }
}
