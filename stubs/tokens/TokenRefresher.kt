// Stand-ins for the token refresher of Firebase App Check and a reCAPTCHA config error of
// Firebase Auth (not served), under the names the code uses: only the members the code calls.
package tokens

import android.os.Handler
import logging.TagLogger

class RecaptchaConfigException(message: String?) : Exception(message)

class TokenRefresher(@JvmField val handler: Handler, @JvmField val refreshTask: Runnable) {
    // Seconds until the next try.
    @JvmField
    var delaySeconds = 30L

    // Wall-clock milliseconds of the next try.
    @JvmField
    var nextRefreshAt = 0L

    companion object {
        @JvmField
        val logger = TagLogger("FirebaseAppCheck")
    }
}
