// Renamed-name adapter, not outside code: the runtime's ComposableLambda (the compiled form of a
// composable lambda) under the release build's short name; `c` is its invoke with three arguments.
@file:Suppress("ClassName")

package d0

typealias e_2 = androidx.compose.runtime.internal.ComposableLambda

/** invoke(p1, p2, p3, composer, changed) */
fun e_2.c(p1: Any?, p2: Any?, p3: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? = invoke(p1, p2, p3, composer, changed)
