/*
 * Wraps a single BaseState as the value describing a connection.
 */
package app.vpn2

data class ConnectionStatus(
    val state: BaseState
)
