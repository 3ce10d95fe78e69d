// Stand-in for the static part of the OpenVPN engine's profile manager (ics-openvpn's
// ProfileManager; the engine is not served; its instance part is merged into VpnProfileHelper),
// under the name the code uses.
@file:Suppress("ClassName")

package app.vpn.profile

import H7.b_2
import android.content.Context

object j_2 {
    // The profile the engine runs next.
    @JvmField var e: b_2? = null

    // Makes the profile the temporary one and saves it, for the engine's service to load.
    fun r(context: Context, profile: b_2) {
        VpnProfileHelper.temporaryProfile = profile
        VpnProfileHelper.saveProfile(context, profile)
    }
}
