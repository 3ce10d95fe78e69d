package app.vpn2

import android.content.Context
import com.quanerix.world.vpn.global.R

/** Why a connection attempt failed; [describe] gives the text shown to the user. */
enum class VpnError(private val text: Int) {
    AUTH_FAILED_INTERNAL(R.string.vpn_error_auth_failed),
    PEER_AUTH_FAILED(R.string.vpn_error_peer_auth_failed),
    UNREACHABLE_INTERNAL(R.string.vpn_error_unreachable),
    GENERIC_ERROR(R.string.vpn_error_generic),
    MULTI_USER_PERMISSION(R.string.vpn_error_multi_user),
    SERVER_ERROR(R.string.vpn_error_server);

    fun describe(context: Context): String = context.getString(text)
}
