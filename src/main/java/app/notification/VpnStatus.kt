/*
 * Wraps one connection state; toString prints it under the name Status.
 */
package app.notification

import app.vpn2.BaseState

data class VpnStatus(val state: BaseState) {

    override fun toString(): String {
        return "Status(state=$state)"
    }
}
