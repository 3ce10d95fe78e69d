// Stand-in for Timber's logging calls as the release build left them (tag set before, message
// stripped): only the members the code calls.
package logging

import timber.log.Timber

object LogHelper {
    fun debug(args: Array<Any>) = Timber.d("", *args)

    fun error() = Timber.e("")
}
