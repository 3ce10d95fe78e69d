/*
 * Holds the context, the two settings stores and the dispatchers that the startup and settings
 * jobs read. Each job is exposed as a suspend call that builds the job around this instance and
 * invokes it.
 */
package app.auth

import android.content.Context
import app.dispatchers.AppDispatchers
import app.settings.SettingsStore
import app.settings.VpnSettingsStore
import kotlinx.coroutines.withContext

class StartupTask(
    context: Context?,
    settings: SettingsStore,
    vpnSettings: VpnSettingsStore,
    appDispatchers: AppDispatchers,
) {
    @JvmField
    val context: Context?

    @JvmField
    val settings: SettingsStore

    @JvmField
    val vpnSettings: VpnSettingsStore

    @JvmField
    val appDispatchers: AppDispatchers


    /**
     * Runs the startup work on the dispatcher from [appDispatchers].
     */
    suspend fun runStartup() {
        // withContext switches ClearCacheJob onto the io dispatcher and suspends until it
        // finishes.
        withContext(appDispatchers.io) { ClearCacheJob(this@StartupTask)() }
    }

    // The settings jobs under the names their callers use.
    val dispatchers get() = appDispatchers
    val dataStore get() = settings

    suspend fun isRecentlyUpdated() = IsRecentlyUpdatedJob(this)()

    suspend fun readUserCode() = ReadUserCodeJob(this)()

    suspend fun readUserField() = ReadUserFieldJob(this)()

    suspend fun resetData() = ResetDataJob(this)()

    /**
     * The fields are assigned only here, from the constructor arguments; context may be null.
     */
    init {
        this.context = context
        this.settings = settings
        this.vpnSettings = vpnSettings
        this.appDispatchers = appDispatchers
    }
}
