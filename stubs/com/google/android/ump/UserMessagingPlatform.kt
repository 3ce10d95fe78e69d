// Stand-in for Google's User Messaging Platform (UMP, not served; consent is not rebuilt): the
// app's one consent information, and the consent form call the app makes. Nothing is stored, so
// no form is required and the listener is told at once that there is nothing to dismiss.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.consent_sdk.zzj
import consentapi.ConsentCallback

object UserMessagingPlatform {
    private val consentInformation = zzj()

    @JvmStatic
    fun getConsentInformation(context: Context): zzj = consentInformation

    @JvmStatic
    fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentCallback) = listener.onConsentInfoUpdated(null)
}
