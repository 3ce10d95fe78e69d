package app.servers

/** The locations list's name for a server with its ping, [app.model.ServerWithPing]. */
typealias ServerListItem = app.model.ServerWithPing
