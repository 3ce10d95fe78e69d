// Renamed-name adapter, not outside code: the release build's short name for Kotlin's Continuation.
@file:Suppress("ClassName")

package j8

typealias c_2 = kotlin.coroutines.Continuation<Any?>
