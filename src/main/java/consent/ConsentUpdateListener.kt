package consent

import com.quanerix.world.vpn.global.MainActivity
import com.google.android.gms.internal.consent_sdk.zzj
import consentapi.ConsentCallback
import consentapi.ConsentError
import logtree.LogTree
import startup.AdsInitializer

class ConsentUpdateListener(
    val consentInformation: zzj,
    val activity: MainActivity
) : ConsentCallback {
    /**
     * formError may be null; the safe calls keep the format call from throwing.
     */
    override fun onConsentInfoUpdated(formError: ConsentError?) {
        // The formatted message is not passed on to the logger.
        String.format("%s: %s", formError?.code, formError?.message)
        LogTree.log(arrayOf<Any>())

        // Ads are initialized only when consent allows requesting them, using the application
        // context rather than the activity.
        if (consentInformation.canRequestAds()) {
            AdsInitializer.initialize(activity.applicationContext)
        }
    }
}
