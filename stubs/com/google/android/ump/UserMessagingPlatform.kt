// Stand-in for Google's User Messaging Platform (UMP, not served; consent is not rebuilt): the
// app's one consent information, and the consent form call the app makes. Nothing is stored, so
// no form is required and the listener is told at once that there is nothing to dismiss.
package com.google.android.ump

import android.app.Activity
import android.content.Context

object UserMessagingPlatform {
    private val consentInformation = LocalConsentInformation()

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)
}
