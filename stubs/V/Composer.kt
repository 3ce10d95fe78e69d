// Renamed-name adapter, not outside code: the release build renamed the Compose runtime's
// Composer to `V.q_2` and its members to one or two letters. This maps those names onto the real
// androidx.compose.runtime.Composer (runtime 1.8.2), so the compiled-form Kotlin code calls the
// real composer. Kotlin files reach the members with `import V.*`.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package V

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

typealias q_2 = Composer

/** `Composer.Companion`: `a` is `Composer.Empty`. */
object l_2 {
    @JvmField val a: Any = Composer.Empty
}

/** startReplaceGroup */
fun Composer.Y(key: Int) = startReplaceGroup(key)

/** startMovableGroup */
fun Composer.V(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** end(isNode): a group end, or a node end when true. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** rememberedValue */
fun Composer.J(): Any? = rememberedValue()

/** updateRememberedValue */
fun Composer.j0(value: Any?) = updateRememberedValue(value)

/** changed */
fun Composer.f(value: Any?): Boolean = changed(value)

/** consume */
@OptIn(InternalComposeApi::class)
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** changed(Int) */
fun Composer.d(value: Int): Boolean = changed(value)

/** changedInstance */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** shouldExecute, with the release build's swapped arguments (flags first). */
fun Composer.O(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** inserting */
val Composer.O: Boolean get() = inserting

/** compoundKeyHash */
@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

/** currentCompositionLocalMap */
fun Composer.l() = currentCompositionLocalMap

/** skipToGroupEnd */
fun Composer.R() = skipToGroupEnd()

/** startReusableNode */
fun Composer.c0() = startReusableNode()

/** createNode */
@Suppress("UNCHECKED_CAST")
fun Composer.k(factory: Any) = createNode(factory as () -> Any?)

/** useNode */
fun Composer.m0() = useNode()
