package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The tunnel protocol setting: [Auto] lets the app choose; the other two use the OpenVPN client. */
@Serializable
@SerialName("com.quanerix.world.vpn.global.domain.models.Protocol")
enum class Protocol {
    Auto,
    ACTION_CALL,
    VPN_BUTTON;

    companion object {
        val DEFAULT = Auto
    }
}
