// Renamed-name adapter, not outside code: the runtime's ComposableLambda (the compiled form of a
// composable lambda) under the release build's short name.
@file:Suppress("ClassName")

package d0

typealias e_2 = androidx.compose.runtime.internal.ComposableLambda
