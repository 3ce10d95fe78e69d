package startup

import androidx.core.splashscreen.SplashScreen
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import timber.log.Timber

/**
 * The activity's small callbacks: kind 0 logs a failed consent update; kind 28 keeps the splash
 * screen up (until the root replaces it once the app is ready).
 */
class SimpleCallback(val kind: Int) : ConsentInformation.OnConsentInfoUpdateFailureListener, SplashScreen.KeepOnScreenCondition {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Timber.tag("MainActivity").w("Consent update failed: %s", formError.message)
    }

    override fun shouldKeepOnScreen(): Boolean = kind == 28
}
