// Renamed-name adapter, not outside code: the release build's composable-lambda class
// (ComposableLambdaImpl, built as (key, block, tracked)).
package lambda

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableBlock = ComposableLambda

fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
