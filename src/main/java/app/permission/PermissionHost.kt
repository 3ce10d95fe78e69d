package app.permission

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Asks the user for a runtime permission, or for VPN consent. */
class PermissionHost(
    private val permissionLauncher: ActivityResultLauncher<String>,
    private val intentLauncher: ActivityResultLauncher<Intent>,
) {
    fun requestPermission(permission: String) = permissionLauncher.launch(permission)

    fun requestVpn(intent: Intent) = intentLauncher.launch(intent)
}
