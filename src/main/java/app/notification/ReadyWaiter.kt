/*
 * Records the current time in milliseconds as the stored session start.
 */
package app.notification

class ReadyWaiter(private val owner: ConnectionDurationDataSource) {

    suspend operator fun invoke() = owner.vpnSettings.updateData { settings ->
        settings.copy(vpnStartedAt = System.currentTimeMillis())
    }
}
