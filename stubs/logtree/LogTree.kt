// Stand-in for the tail of a Timber call that R8 outlined (its message did not survive): only the
// members the code calls. It hands the arguments on to Timber.
package logtree

import timber.log.Timber

object LogTree {
    fun log(args: Array<Any>) {
        Timber.w(args.joinToString(" "))
    }
}
