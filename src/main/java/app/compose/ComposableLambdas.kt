package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import V.compose

object ComposableLambdas {
    /**
     * rememberComposableLambda, tracked, for the list bodies' slots, which take composables of no
     * parameter: a three-argument body (whose first argument those kinds leave unread) is called
     * with the composer and the flags only.
     */
    @Suppress("UNCHECKED_CAST")
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda {
        val body = if (block is Function2<*, *, *>) block else (block as Function3<Any?, Any?, Any?, Any?>).let { f -> { c: Any?, changed: Any? -> f(null, c, changed) } }
        return composer.compose { rememberComposableLambda(key, true, body) }
    }
}
