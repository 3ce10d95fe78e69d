// Stand-in for a Google Mobile Ads webview holder (ads are not rebuilt): only the members the code
// calls.
@file:Suppress("ClassName")

package J4

class l_2(@JvmField val c: WebViewHost?) {
    // The ads webview: zzaa tells it the page loaded.
    class WebViewHost {
        var loaded = false
            private set

        fun zzaa() { loaded = true }
    }
}
