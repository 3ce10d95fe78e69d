/*
 * Logs when the consent form closes, then starts ad setup with the activity's application context,
 * but only if the consent information allows ad requests.
 */
package consent

import com.quanerix.world.vpn.global.MainActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import logtree.LogTree
import startup.AdsInitializer

class ConsentUpdateListener(
    val consentInformation: ConsentInformation,
    val activity: MainActivity
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        // The formatted message is not passed on to the logger.
        String.format("%s: %s", formError?.errorCode, formError?.message)
        LogTree.log(arrayOf<Any>())

        // When ads cannot be requested, handling ends after the log call.
        if (consentInformation.canRequestAds()) {
            AdsInitializer.initialize(activity.applicationContext)
        }
    }
}
