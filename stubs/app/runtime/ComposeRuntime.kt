// Renamed-name adapter, not outside code: Compose runtime calls made in compiled form (with the
// composer passed in): CompositionLocalProvider, LaunchedEffect, runtime-saveable's rememberSaveable,
// and Circuit's rememberStableCoroutineScope.
package app.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import com.slack.circuit.runtime.internal.StableCoroutineScope
import kotlinx.coroutines.CoroutineScope
import V.composable
import V.compose

object ComposeRuntime {
    fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: Any, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.runtime.CompositionLocalProvider(*values, content = content.composable()) }

    fun CompositionLocalProvider(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        composer.compose { androidx.compose.runtime.CompositionLocalProvider(value, content = content.composable()) }

    /** LaunchedEffect(key, block); the block is a compiled suspend lambda. */
    @Suppress("UNCHECKED_CAST")
    fun LaunchedEffect(composer: Composer, key: Any?, block: Any) = composer.compose {
        androidx.compose.runtime.LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /** rememberSaveable(*keys, init = init); the saver, flags and mask are the defaults'. */
    fun rememberSaveable(keys: Array<Any?>, saver: Any?, init: () -> Any?, composer: Composer, changed: Int, mask: Int): Any =
        composer.compose { androidx.compose.runtime.saveable.rememberSaveable(*keys) { init()!! } }
}

object CircuitRuntime {
    fun rememberStableCoroutineScope(composer: Composer): StableCoroutineScope =
        composer.compose { com.slack.circuit.runtime.internal.rememberStableCoroutineScope() }
}
