package app.vpn2

/** The settings' name for the protocol setting, [model.Protocol]. */
typealias ClickEvent = model.Protocol
