// Stand-in for the Google Mobile Ads client log (ads are not rebuilt: lines go to android.util.Log).
@file:Suppress("ClassName")

package L4

import android.util.Log

object j_2 {
    fun e(message: String, e: Throwable) {
        Log.e("Ads", message, e)
    }

    fun b(message: String) {
        Log.d("Ads", message)
    }
}
