// Renamed-name adapter: the Compose runtime's composable lambda (ComposableLambdaImpl, internal)
// that the release build builds by hand, made through its public factory.
package composelambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
