package app.model

import com.quanerix.world.vpn.global.data.vpn.models.ServerResponse

/** A server of the list with its round-trip time in ms; null until measured or without a reply. */
data class ServerWithPing(val server: ServerResponse, val ping: Float?)
