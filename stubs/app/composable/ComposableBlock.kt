// Renamed-name adapter: the Compose runtime's composable lambda (ComposableLambdaImpl, internal)
// that the release build builds by hand with its arguments in another order, made through its
// public factory, as the lazy-list item content it is passed as. (A Kotlin `as` to a function type
// checks the arity of the first FunctionN the object implements, 2 here, so the cast is unchecked.)
package app.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableBlock(key: Int, block: Any, tracked: Boolean): @Composable LazyItemScope.(Int) -> Unit =
    unchecked(composableLambdaInstance(key, tracked, block))

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(value: Any): T = value as T
