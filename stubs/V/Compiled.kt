// Renamed-name adapter, not outside code: bridges the release build's compiled Compose form
// (explicit composer and change flags) to the Compose source API. `compose` runs a composable
// block on a given composer (the Compose plugin turns the block into a (Composer, Int) function).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

@Suppress("UNCHECKED_CAST")
fun <T> Composer.compose(block: @Composable () -> T): T = (block as Any as (Composer, Int) -> T)(this, 0)

/** A compiled composable body (a (Composer, Int) function) as a composable lambda. */
@Suppress("UNCHECKED_CAST")
fun Any.composable(): @Composable () -> Unit = this as @Composable () -> Unit

/**
 * A compiled composable body taking a scope as a composable lambda with that receiver. A
 * composable-lambda object is called through its own invoke: Kotlin's cast to a function type of
 * arity 3 rejects it, since it reads as a function of arity 2 first.
 */
@Suppress("UNCHECKED_CAST")
fun <S> Any.scoped(): @Composable S.() -> Unit {
    if (this !is ComposableLambda) return this as @Composable S.() -> Unit
    val body: ComposableLambda = this
    return { body.invoke(this, currentComposer, 0); Unit }
}
