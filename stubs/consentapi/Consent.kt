// Stand-ins for the public listener and error types of Google's User Messaging Platform (UMP,
// not served; consent is not rebuilt), under the names the code uses: only the members the code
// calls.
package consentapi

// A consent form error: UMP's FormError.
class ConsentError(val code: Int, val message: String)

// Told when the consent form is dismissed, or was not needed: UMP's OnConsentFormDismissedListener.
fun interface ConsentCallback {
    fun onConsentInfoUpdated(formError: ConsentError?)
}

// Told when the consent information could not be updated: UMP's OnConsentInfoUpdateFailureListener.
fun interface ConsentFailureListener {
    fun onConsentInfoUpdateFailure(formError: ConsentError)
}
