// Stand-ins for Google Analytics for Firebase measurement internals that R8 merged into
// VpnProfileHelper (the served jar holds other classes under these names; measurement is not
// rebuilt: its log lines go to android.util.Log), under the names the code uses: only the members
// the code calls.
@file:Suppress("ClassName")

package C5

import android.os.Bundle
import android.util.Log
import app.vpn.profile.h_2
import java.util.concurrent.Callable
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

// A consent purpose.
enum class M0_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

// Where a consent setting came from, with its one-character code.
enum class h_2(@JvmField val a: Char) { UNSET('0'), TCF('1'), API('2'), MANIFEST('3'), INITIALIZATION('4') }

// Logs an event for an app.
interface c2_2 {
    fun b(appId: String?, name: String?, params: Bundle?)
}

// A log level's writer.
class W_2(private val priority: Int) {
    fun a(message: String?) { Log.println(priority, "Measurement", message.toString()) }
    fun b(arg: Any?, message: String?) = a("$message $arg")
    fun c(message: String?, arg1: Any?, arg2: Any?) = a("$message $arg1 $arg2")
    fun d(message: String?, arg1: Any?, arg2: Any?, arg3: Any?) = a("$message $arg1 $arg2 $arg3")
}

// The log, one writer per level and kind.
class Y_2 {
    @JvmField val f = W_2(Log.ERROR)
    @JvmField val g = W_2(Log.ERROR)
    @JvmField val h = W_2(Log.ERROR)
    @JvmField val i = W_2(Log.WARN)
    @JvmField val j = W_2(Log.WARN)
    @JvmField val k = W_2(Log.WARN)
    @JvmField val l = W_2(Log.INFO)
    @JvmField val m = W_2(Log.VERBOSE)
    @JvmField val n = W_2(Log.DEBUG)
}

// The measurement scion: its log and the thread its work runs on (here the caller's).
class y0_2 {
    @JvmField val f = Y_2()

    fun q(task: Runnable) = task.run()

    companion object {
        // Checks that a part was set up.
        fun k(part: Any?) = checkNotNull(part)
    }
}

// The measurement service and its owner.
class Y1_2(@JvmField val l: y0_2?) {
    fun b(): y0_2 = l ?: y0_2()
}

interface H0_2 {
    val a: Any?
}

class r0_2(override val a: Any?) : H0_2

// Creates the reply proxy's peer for its boundary object.
class q0_2(private val boundary: Any?, private val kind: Int) : Callable<Any> {
    override fun call(): Any = h_2(boundary as JsReplyProxyBoundaryInterface)
}
