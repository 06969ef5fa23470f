package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Wraps UMP consent information. One shared instance lives in the static field, created by
 * InterstitialAdManager.init.
 */
public final class ConsentManager {
    public final ConsentInformation consentInformation;

    public static ConsentManager instance;

    public ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public final void requestConsent(Activity activity, ConsentCallback callback) {

        // The debug geography applies only on devices whose hashed id is added here.
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("YOUR-DEVICE-HERE")
                .build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();

        // On success the form is loaded and shown only if UMP requires it. Either failure path
        // hands its FormError to the callback.
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            activity,
                            loadAndShowError -> { callback.onConsentFormError(loadAndShowError); }
                    );
                },
                requestConsentError -> { callback.onConsentFormError(requestConsentError); });
    }
}
