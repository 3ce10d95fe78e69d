package app.locals

import androidx.compose.runtime.staticCompositionLocalOf
import app.vpn2.SubscriptionState

/** App-wide values read by screens deep in the tree; unpaid until the root provides the state. */
object AppLocals {
    val LocalSubscriptionState = staticCompositionLocalOf { SubscriptionState.Free }
}
