package app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * Writes the given list into the settings' excluded apps. The star projection means element types
 * are not checked here: entries that are not strings are dropped.
 */
class ExcludedAppsWriter : suspend (CoroutineScope) -> Any? {
    private val service: VpnManager
    private val apps: ArrayList<*>

    constructor(service: VpnManager, apps: ArrayList<*>) {
        this.service = service
        this.apps = apps
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return service.vpnSettings.updateData { it.copy(excludedApps = apps.filterIsInstance<String>().toSet()) }
    }
}
