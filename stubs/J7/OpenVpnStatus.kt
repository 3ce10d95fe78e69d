// Stand-ins for the OpenVPN engine's status API (ics-openvpn's core.VpnStatus, its StateListener,
// ConnectionStatus and NetworkSpace.IpAddress; the engine is not served), under the names the code
// uses: only the members the code calls, and the state hub the engine's session reports to.
@file:Suppress("ClassName")

package J7

import android.util.Log
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArrayList

// The engine's levels, as the app's state monitor maps them.
enum class d_2 {
    LEVEL_NONE, LEVEL_CONNECTING_SERVER_REPLIED, LEVEL_CONNECTING_DYN_CHALLENGE, LEVEL_PRIVATE_CA_OK,
    LEVEL_PASSWORD_NEEDED, LEVEL_CONNECTED, LEVEL_UNDEF, LEVEL_CONNECTING_NO_SERVER_REPLY_YET,
    LEVEL_AUTH_FAILED, LEVEL_WARN, LEVEL_MULTI_USER_PERMISSION,
}

// Told each state the engine reports (x) and the profile it connected (P).
interface w_2 {
    fun x(stateName: String, message: String?, level: d_2?)
    fun P(message: String)
}

// The engine's status hub: a listener that joins is told the last state at once.
object x_2 {
    private val listeners = CopyOnWriteArrayList<w_2>()
    private var last = Triple<String, String?, d_2>("NOPROCESS", null, d_2.LEVEL_NONE)

    // Logs an engine failure.
    fun l(message: String, e: Exception) {
        Log.e("OpenVPN", message, e)
    }

    fun addStateListener(listener: w_2) {
        listeners += listener
        listener.x(last.first, last.second, last.third)
    }

    fun updateState(state: String, message: String?, level: d_2) {
        last = Triple(state, message, level)
        listeners.forEach { it.x(state, message, level) }
    }
}

// An address range of [b] prefix bits from [network] in a space of [bits] bits; [c] tells whether
// it goes through the tunnel. Ranges sort by first address, wider ones first.
data class l_2(val network: BigInteger, @JvmField val b: Int, @JvmField val c: Boolean, val bits: Int = 32) : Comparable<l_2> {
    // First address.
    fun e(): BigInteger = network

    // Last address.
    fun h(): BigInteger = network + BigInteger.ONE.shiftLeft(bits - b) - BigInteger.ONE

    // The two halves, one prefix bit longer.
    fun l(): Array<l_2> = arrayOf(copy(b = b + 1), copy(network = network + BigInteger.ONE.shiftLeft(bits - b - 1), b = b + 1))

    override fun compareTo(other: l_2) = compareValuesBy(this, other, { it.network }, { it.b })
}
