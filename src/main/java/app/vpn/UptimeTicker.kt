/*
 * Runs the connection's time-limit countdown as a suspend block that takes the remaining
 * allowance. It seeds the manager's shared durationState, then subtracts one second per second.
 * When the value reaches zero or below, it stops the connection and launches StatusRefresher in
 * the app scope. A null allowance returns at once.
 */
package app.vpn

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UptimeTicker : suspend (Duration?) -> Unit {
    private val service: VpnManager

    constructor(service: VpnManager) {
        this.service = service
    }

    override suspend fun invoke(remaining: Duration?) {
        val ticker = service.durationState
        val duration = remaining ?: return
        ticker.value = duration
        delay(1000L)
        // Counts the remaining time down by one second per tick
        while (true) {
            val currentDuration = ticker.value
            // compareAndSet commits only if no other writer changed the value since the read.
            if (ticker.compareAndSet(
                currentDuration,
                currentDuration - 1.toDuration(DurationUnit.SECONDS)
            )) {
                if (ticker.value <= 0.toDuration(DurationUnit.SECONDS)) {
                    Timber.tag("VpnRepo").d("Duration stop")
                    service.stopConnection()
                    service.appScope.launch(block = StatusRefresher(service))
                }
                delay(1000L)
            }
        }
    }
}
