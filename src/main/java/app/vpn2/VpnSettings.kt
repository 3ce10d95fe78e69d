/*
 * Holds the stored VPN settings as a serializable value. Every field has a default, so decoding
 * fills in any missing field, and a fresh instance has no server chosen and a one-hour connection
 * limit.
 */
package app.vpn2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import model.Protocol

/**
 * SerialName fixes the serialized type name apart from this class's package, and
 * kotlin.time.Instant needs the ExperimentalTime opt-in.
 */
@OptIn(ExperimentalTime::class)
@Serializable
@SerialName("com.quanerix.world.vpn.global.domain.models.VpnSettings")
data class VpnSettings(
    val selectedServerIp: String? = null,
    val activeServerIp: String? = null,
    val excludedApps: Set<String> = emptySet(),
    val protocol: Protocol = Protocol.Auto,
    val vpnStartedAt: Long? = null,
    val connectionCount: Int = 0,
    val maxConnectionDuration: Duration = 1.hours,
    val lastTimeFreeDurationWasGiven: Instant? = null
)
