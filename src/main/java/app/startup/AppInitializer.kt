package app.startup

/** The start-up monitor under the name the intro and home code use. */
typealias AppInitializer = app.notification.VpnManager
