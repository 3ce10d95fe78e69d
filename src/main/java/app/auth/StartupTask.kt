package app.auth

import android.content.Context
import app.coroutines.AppDispatchers
import app.settings.VpnSettingsStore as SettingsStore
import kotlinx.coroutines.withContext

class StartupTask(
    context: Context?,
    settings: SettingsStore,
    vpnSettings: SettingsStore,
    appDispatchers: AppDispatchers,
) {
    /**
     * May be null.
     */
    @JvmField
    val context: Context?

    @JvmField
    val settings: SettingsStore

    @JvmField
    val vpnSettings: SettingsStore

    @JvmField
    val appDispatchers: AppDispatchers


    /**
     * Runs the startup work on the dispatcher from [appDispatchers].
     */
    suspend fun runStartup() {
        // Suspends until ClearCacheJob finishes on appDispatchers.io, so runStartup never returns
        // earlier.
        withContext(appDispatchers.io, ClearCacheJob(this, null))
    }

    init {
        this.context = context
        this.settings = settings
        this.vpnSettings = vpnSettings
        this.appDispatchers = appDispatchers
    }
}
