package app.analytics

/**
 * What the presenter factories hand on as analytics is the start-up monitor: the presenters that
 * take it (intro, free trial, home) run its start-up work.
 */
typealias Analytics = app.notification.VpnManager

/** The user's allowance, as the home presenter factory names it. */
typealias UserProperties = app.notification.VpnSessionMonitor
