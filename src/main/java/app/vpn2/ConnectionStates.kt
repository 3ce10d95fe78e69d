package app.vpn2

import android.content.Context

// The connection states the tunnel, the notification and the home screen switch on.
object ConnectedState : BaseState(0)

object ConnectingState : BaseState(0)

object DisconnectedState : BaseState(0)

object DisconnectingState : BaseState(0)

/** The state before the first report from the tunnel, and after an undefined one. */
object ErrorState : BaseState(0)

/** Also an overlay: StateSyncJob shows it while a flag is set; nothing is drawn for it. */
object IdleState : BaseState(0), app.transition.Overlay<Unit>

object ReconnectingState : BaseState(0)

/** Waiting on the tunnel to stop. */
object StoppingState : BaseState(0)

/** A failed attempt; [recoverable] tells whether trying again may help. */
data class VpnErrorState(val failure: VpnError, val recoverable: Boolean) : BaseState(1) {
    fun message(context: Context): String = failure.describe(context)
}
