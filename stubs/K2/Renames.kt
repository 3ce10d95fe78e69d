// Renamed-name adapter (not a stand-in): the continuation a suspend call is handed.
@file:Suppress("ClassName")

package K2

typealias h_2 = kotlin.coroutines.Continuation<Any?>
