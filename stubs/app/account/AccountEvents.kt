// Stand-in for the navigation events of the subscription screen that is not in the tree: only
// the members SessionAction reads.
package app.account

import com.slack.circuit.runtime.screen.Screen

sealed interface NavigationEvent

object DismissEvent : NavigationEvent

class OpenUrlEvent(val destination: Screen) : NavigationEvent

object ManageSubscriptionEvent : NavigationEvent
