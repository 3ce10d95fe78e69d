package app.vpn

import kotlinx.coroutines.CoroutineScope

/**
 * Asks the session monitor to store the used-up allowance. Used as a launch block after the countdown
 * ends.
 */
class StatusRefresher : suspend (CoroutineScope) -> Unit {
    private val service: VpnManager

    constructor(service: VpnManager) {
        this.service = service
    }

    override suspend fun invoke(scope: CoroutineScope) {
        service.connectionDurationDataSource.refreshStatus()
    }
}
