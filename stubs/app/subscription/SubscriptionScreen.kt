// Stand-in for the presenter and events of a subscription screen that is not in the tree: only
// the members SessionAction calls.
package app.subscription

import com.slack.circuit.runtime.Navigator

class SubscriptionPresenter(val navigator: Navigator)

sealed interface SubscriptionEvent

object SubscriptionCloseEvent : SubscriptionEvent

class SubscriptionRestoreEvent : SubscriptionEvent

class SubscriptionEventJob(val presenter: SubscriptionPresenter, val event: SubscriptionRestoreEvent) {
    suspend operator fun invoke() {}
}
