package app.permission

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.channels.Channel

/** Asks the user for a runtime permission, or for VPN consent, whose answer arrives in [vpnAnswers]. */
class PermissionHost(
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val intentLauncher: ActivityResultLauncher<Intent>,
    private val vpnAnswers: Channel<Unit>,
) {
    fun requestPermission(permission: String) = permissionLauncher.launch(permission)

    /** Asks for VPN consent and waits until the user has answered. */
    suspend fun requestVpn(intent: Intent) {
        intentLauncher.launch(intent)
        vpnAnswers.receive()
    }
}
