// Stand-in for Google's User Messaging Platform (UMP, not served; consent is not rebuilt): the
// consent form call the app makes. Nothing is stored, so no form is required and the listener is
// told at once that there is nothing to dismiss.
package com.google.android.ump

import android.app.Activity
import consentapi.ConsentCallback

object UserMessagingPlatform {
    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentCallback) = listener.onConsentInfoUpdated(null)
}
