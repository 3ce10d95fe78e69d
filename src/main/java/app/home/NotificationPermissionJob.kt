package app.home

import android.os.Build
import androidx.compose.runtime.MutableState
import app.permission.PermissionHost
import kotlinx.coroutines.delay

class NotificationPermissionJob(
    private val permissionHost: PermissionHost,
    private val notificationsEnabled: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val isLoading2: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // The permission request should occur only if:
        // 1. Android version is Tiramisu (API 33) or higher.
        // 2. notificationsEnabled, isLoading and isLoading2 are all false.
        if (Build.VERSION.SDK_INT >= 33 &&
            !notificationsEnabled.value &&
            !isLoading.value &&
            !isLoading2.value
        ) {
            // Wait for 2 seconds (2000 milliseconds) before requesting
            delay(2000L)
            // Request the POST_NOTIFICATIONS permission
            permissionHost.requestPermission("android.permission.POST_NOTIFICATIONS")
        }
    }
}
