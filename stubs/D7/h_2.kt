// Stand-in for an R8-merged static holder (a Timber debug call whose message the release build
// stripped): only the member the code calls.
@file:Suppress("ClassName")

package D7

import logging.LogHelper

object h_2 {
    fun o(args: Array<Any>) = LogHelper.debug(args)
}
