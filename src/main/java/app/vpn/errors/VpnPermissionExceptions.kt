package app.vpn.errors

import android.content.Intent

/** The user must still grant VPN consent: [intent] asks for it. */
class NeedVpnPermissionException(val intent: Intent) : Exception()

/** VPN consent was asked for and is still missing. */
class VpnPermissionDeniedException : Exception()
