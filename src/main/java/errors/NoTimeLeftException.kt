package errors

import app.error.RecoverableError
import com.quanerix.world.vpn.global.R

/** A user without a subscription has used up the free connection time; the user is told so. */
class NoTimeLeftException : RecoverableError(R.string.remaining_connection_time)
