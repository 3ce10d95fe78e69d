// Renamed-name adapter, not outside code: Timber (`a_2`) and its Forest (`a`, whose `u` is tag).
@file:Suppress("ClassName")

package j9

import timber.log.Timber

object a_2 {
    object a {
        fun u(tag: String) = Timber.tag(tag)
    }
}
