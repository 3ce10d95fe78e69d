// Renamed-name adapter, not outside code: the release build's short names for the Circuit back
// stack copied into the app (`b_2` BackStack, `l_2` the saveable Backstack, whose `c` is hasKey).
@file:Suppress("ClassName")

package j7

typealias b_2 = nav.backstack.BackStack
typealias l_2 = nav.backstack.Backstack

fun l_2.c(key: String): Boolean = hasKey(key)
