/*
 * Gives isSubscribed several more names; every function here returns exactly state.isSubscribed(),
 * so none of them can disagree.
 */
package app.subscription

import app.billing.isSubscribed
import app.vpn2.SubscriptionState

// The screens' and the VPN core's names for app.billing.isSubscribed.
object SubscriptionChecks {
    fun isActive(state: SubscriptionState): Boolean = state.isSubscribed()

    /**
     * Whatever its name says, this reports the subscription, not a VPN connection.
     */
    fun isConnected(state: SubscriptionState): Boolean = state.isSubscribed()

    fun hasPremium(state: SubscriptionState): Boolean = state.isSubscribed()
}

fun hasActiveSubscription(state: SubscriptionState): Boolean = state.isSubscribed()

fun SubscriptionState.isSubscriptionActive(): Boolean = isSubscribed()
