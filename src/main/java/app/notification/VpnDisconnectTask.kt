/*
 * Stops the current VPN connection through the receiver's VPN manager, suspending until that call
 * returns.
 */
package app.notification

import com.quanerix.world.vpn.global.data.vpn.NotificationActionReceiver

class VpnDisconnectTask(private val receiver: NotificationActionReceiver) {
    suspend operator fun invoke() {
        receiver.vpnManager.stopConnection()
    }
}
