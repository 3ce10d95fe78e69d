package app.vpn2

/** The plan billing last verified for this user; every state but [Free] is paid. */
enum class SubscriptionState { SubscriptionYearly, SubscriptionMonthly, Free }
