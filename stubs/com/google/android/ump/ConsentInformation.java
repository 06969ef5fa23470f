/* Stand-in for Google UMP (user messaging platform), which no registry here serves: only what the ads package calls. */
package com.google.android.ump;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** Consent follows the debug geography: in the EEA it is required until the form has been shown. Kept in preferences. */
public class ConsentInformation {
    static final int UNKNOWN = 0;
    static final int NOT_REQUIRED = 1;
    static final int REQUIRED = 2;
    static final int OBTAINED = 3;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private final SharedPreferences preferences;

    ConsentInformation(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Package-private here, while UMP makes getConsentStatus public.
     */
    int getConsentStatus() {
        return preferences.getInt("consent_status", UNKNOWN);
    }

    void setConsentStatus(int status) {
        preferences.edit().putInt("consent_status", status).apply();
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == OBTAINED || status == NOT_REQUIRED;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isFinishing()) {
                onFailure.onConsentInfoUpdateFailure(new FormError(1, "The activity is finishing."));
                return;
            }
            // Status comes only from the debug geography, with no server request as UMP makes, so
            // any other setting always gives not required.
            boolean eea = params.debugSettings != null
                    && params.debugSettings.debugGeography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
            if (!eea) {
                setConsentStatus(NOT_REQUIRED);
            } else if (getConsentStatus() != OBTAINED) {
                setConsentStatus(REQUIRED);
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }
}
