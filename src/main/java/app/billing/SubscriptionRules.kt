package app.billing

import app.vpn2.SubscriptionState

/** The one subscription rule: every plan but Free is paid. The other predicates call this. */
fun SubscriptionState.isSubscribed(): Boolean = this != SubscriptionState.Free

@JvmName("isSubscribedState")
fun isSubscribed(state: SubscriptionState): Boolean = state.isSubscribed()
