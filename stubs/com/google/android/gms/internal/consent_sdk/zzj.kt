// Stand-ins for the consent information of Google's User Messaging Platform (UMP internals, not
// served; consent is not rebuilt), under the names the code uses: only the members the code
// calls. Nothing is stored here, so no consent form is ever required: once an update ran, ads
// may be requested.
@file:Suppress("ClassName")

package com.google.android.gms.internal.consent_sdk

import android.app.Activity
import consent.ConsentParameters
import consentapi.ConsentFailureListener

class zzj {
    // UMP's OnConsentInfoUpdateSuccessListener.
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    private var updated = false

    fun canRequestAds(): Boolean = updated

    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentFailureListener,
    ) {
        updated = true
        onSuccess.onConsentInfoUpdateSuccess()
    }
}

