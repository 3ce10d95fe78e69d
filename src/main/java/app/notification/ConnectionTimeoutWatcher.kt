/*
 * Runs the limit check on every duration the VPN manager emits; collectLatest cancels a check
 * still running when a newer value arrives.
 */
package app.notification

import android.net.VpnService
import kotlinx.coroutines.flow.collectLatest

class ConnectionTimeoutWatcher(
    private val deps: VpnServiceDeps,
    private val vpnService: VpnService,
) {
    suspend operator fun invoke() {
        deps.vpnRepository.durationFlow.collectLatest { duration ->
            ConnectionLimitChecker(
                deps,
                vpnService,
            )(duration)
        }
    }
}
