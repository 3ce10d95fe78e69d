// Stand-ins for the Google Mobile Ads signal generator and its result (ads are not rebuilt): only
// the members the code calls.
@file:Suppress("ClassName")

package R4

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class m_2 {
    // The latency reporter, the attempt counter and whether a start succeeded.
    @JvmField val A: Any? = null
    @JvmField val S = AtomicInteger()
    @JvmField val R = AtomicBoolean()
    var retries = 0
        private set

    // Tries the webview start again.
    fun x() { retries++ }
}

class w_2
