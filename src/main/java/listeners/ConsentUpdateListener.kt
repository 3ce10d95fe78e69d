package listeners

import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.quanerix.world.vpn.global.MainActivity

/**
 * Runs after a consent update: shows the consent form when one is required, then lets
 * consent.ConsentUpdateListener start the ads when they may be requested.
 */
class ConsentUpdateListener(val kind: Int, val activity: MainActivity, val consentInformation: ConsentInformation) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, consent.ConsentUpdateListener(consentInformation, activity))
    }
}
