package ads;

import com.google.android.ump.FormError;

/**
 * error may be null when the consent form finished without an error.
 */
public interface ConsentCallback {
    public void onConsentFormError(FormError error);
}
