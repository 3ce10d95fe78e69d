// Stand-ins for the consent information and the public listener, error and request types of
// Google's User Messaging Platform (UMP, not served; consent is not rebuilt): only the members the
// code calls. Nothing is stored here, so no consent form is ever required: once an update ran,
// ads may be requested.
package com.google.android.ump

import android.app.Activity

interface ConsentInformation {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }

    fun canRequestAds(): Boolean

    fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    )
}

/** The app's one consent information. */
internal class LocalConsentInformation : ConsentInformation {
    private var updated = false

    override fun canRequestAds(): Boolean = updated

    override fun requestConsentInfoUpdate(
        activity: Activity,
        parameters: ConsentRequestParameters,
        onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
        onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener,
    ) {
        updated = true
        onSuccess.onConsentInfoUpdateSuccess()
    }
}

class ConsentRequestParameters

class FormError(val errorCode: Int, val message: String)

interface ConsentForm {
    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}
