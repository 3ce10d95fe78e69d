// Renamed-name adapter, not outside code: Circuit's StableCoroutineScope under the release build's
// short name.
@file:Suppress("ClassName")

package q7

typealias d_2 = com.slack.circuit.runtime.internal.StableCoroutineScope
