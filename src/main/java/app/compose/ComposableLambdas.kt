package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda, tracked, as the compiled code passes it. */
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = u8.a_2.J(key, block, composer)
}
