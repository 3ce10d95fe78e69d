package app.repository

/** The screens' name for the VPN manager. */
typealias VpnRepository = app.vpn.VpnManager
