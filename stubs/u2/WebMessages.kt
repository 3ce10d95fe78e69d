// Stand-ins for androidx.webkit's WebMessageCompat and WebMessageListener (not served), under the
// names the code uses.
@file:Suppress("ClassName")

package u2

import android.net.Uri
import android.webkit.WebView
import app.vpn.profile.h_2

class c_2 private constructor(val data: String?, val arrayBuffer: ByteArray?) {
    constructor(data: String?) : this(data, null)
    constructor(arrayBuffer: ByteArray) : this(null, arrayBuffer)
}

fun interface d_2 {
    fun onPostMessage(view: WebView, message: c_2, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: h_2)
}
