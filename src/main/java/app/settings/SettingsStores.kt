package app.settings

import androidx.datastore.core.DataStore
import app.auth.StartupTask
import app.vpn2.VpnSettings

/** The settings DataStore (file 0). */
typealias SettingsStore = DataStore<ConfigRecord>

/** The VPN settings DataStore (file 1). */
typealias VpnSettingsStore = DataStore<VpnSettings>

/** The screens' name for [StartupTask], which holds both stores. */
typealias SettingsRepository = StartupTask

/** The intro's name for the store that loads the settings at start-up. */
typealias SettingsLoad = StartupTask
