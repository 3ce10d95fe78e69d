// Stand-in for R8's merge of the WebView support library's BoundaryInterfaceReflectionUtil (androidx
// webkit is not served) and a Google Mobile Ads latency pinger (ads are not rebuilt): only the
// members the code calls.
@file:Suppress("ClassName")

package g9

import android.util.Log
import android.util.Pair
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

object b_2 {
    // The boundary object behind [handler], as the given interface.
    fun h(type: Class<*>, handler: InvocationHandler): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type), handler)

    // Reports a latency event with its parameters.
    fun Z(reporter: Any?, event: String, vararg params: Pair<String, String?>) {
        Log.d("Ads", event + params.joinToString { "${it.first}=${it.second}" })
    }
}
