/*
 * Bundles the scope, dispatchers, VPN manager, server selector, locale and billing source read by
 * the limit checker, watcher and notification poster.
 */
package app.notification

import app.billing.BillingRepository
import app.dispatchers.AppDispatchers
import app.vpn.ServerSelector
import app.vpn.VpnManager
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class VpnServiceDeps(

    val appScope: CoroutineScope,

    val appDispatchers: AppDispatchers,

    val vpnRepository: VpnManager,

    val serverRepository: ServerSelector,

    val appLocale: Locale,

    val billingDataSource: BillingRepository,

) {
    /**
     * Holds one job reference, null until assigned.
     */
    var job: Job? = null
}
