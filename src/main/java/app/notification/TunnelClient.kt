package app.notification

/** A tunnel client of the VPN manager. */
interface TunnelClient {
    /**
     * Brings the tunnel up; with the pause action takes it down instead, telling whether this
     * client had it.
     */
    suspend fun start(action: String?): Boolean

    suspend fun disconnect() {
        start("de.blinkt.openvpn.PAUSE_VPN")
    }
}
