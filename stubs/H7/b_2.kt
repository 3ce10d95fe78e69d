// Stand-in for the OpenVPN engine's profile (ics-openvpn's VpnProfile; the engine is not served),
// under the name the code uses: the parsed config and the fields the app sets.
@file:Suppress("ClassName")

package H7

import java.io.Serializable
import java.util.UUID

class b_2 : Serializable {
    // The profile's name.
    @JvmField var b: String? = null
    @JvmField var B0: UUID = UUID.randomUUID()
    // Password and user name.
    @JvmField var L: String? = null
    @JvmField var M: String? = null
    // The package that made the profile.
    @JvmField var l0: String? = null
    // The apps the tunnel leaves out.
    @JvmField var i0: HashSet<String> = HashSet()
    // A temporary profile is kept under one shared file name.
    @JvmField var s0 = false
    // The config's directives: name to the arguments of each occurrence.
    @JvmField var directives: Map<String, List<String>> = emptyMap()

    // Brings a profile saved by an older version up to date; this version has nothing to change.
    fun P() {}
}
