// Stand-ins for androidx.webkit's JavaScriptReplyProxyImpl and its feature check (not served), under
// the names the code uses.
@file:Suppress("ClassName")

package app.vpn.profile

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class h_2(val boundary: JsReplyProxyBoundaryInterface)

object m_2 {
    // Whether the WebView posts array buffers: no WebView provider here does.
    class Feature {
        fun b(): Boolean = false
    }

    @JvmField val a = Feature()
}
