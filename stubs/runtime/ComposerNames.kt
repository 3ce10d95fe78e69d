// Renamed-name adapter, not outside code: readable placeholder names the release build's compiled
// Compose code (app/ui3/ComponentsKt.kt) uses for the Compose runtime, pointed at the real API.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import V.composable
import V.compose

typealias Composer = androidx.compose.runtime.Composer

/** `shouldExecute` with its arguments in the order the release build passes them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** end(false) closes a replace group, end(true) a node. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** Read as a call in the compiled code. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** The restart block of a scope, written as an assignment. */
var ScopeUpdateScope.updateScope: Function2<*, *, *>
    get() = throw UnsupportedOperationException("the restart block is write-only")
    @Suppress("UNCHECKED_CAST")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

object ComposerDefaults {
    val Empty: Any? = Composer.Empty
}

object ComposerSetter {
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(value, content = content.composable()) }

    @Suppress("UNCHECKED_CAST")
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, *>) =
        Updater<Any?>(composer).set(value, setter as Any?.(Any?) -> Unit)
}
