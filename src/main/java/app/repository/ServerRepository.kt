package app.repository

/** The screens' name for the server choice. */
typealias ServerRepository = app.vpn.ServerSelector
