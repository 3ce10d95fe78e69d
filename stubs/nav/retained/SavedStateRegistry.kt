// Stand-in for Circuit's retained-state internals (circuit-retained of a newer version than the
// served 0.19.1), under the names the merged code uses: a registry of values kept across
// recreation, with only the members the code calls.
package nav.retained

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

/** Tells whether values may be kept. */
interface SavedStateRegistryOwner {
    fun canRetain(): Boolean
}

/** What a registry offers its users. */
interface SavedStateProvider {
    fun consumeRestored(key: String): Any?
    fun clear()
    fun registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider): SavedStateRegistry.Deinitializer
    fun toMap(): Map<String, Any?>
}

/** Values restored for keys, and providers that give the values to keep. */
class SavedStateRegistry(restored: Map<String, Any?>) {
    fun interface SavedStateProvider {
        fun provide(): Any?
    }

    fun interface Deinitializer {
        fun deinit()
    }

    private val restored = restored.toMutableMap()
    private val providers = mutableMapOf<String, SavedStateProvider>()

    fun consumeRestored(key: String): Any? = restored.remove(key)

    fun clear() {
        restored.clear()
        providers.clear()
    }

    fun registerProvider(key: String, provider: SavedStateProvider): Deinitializer {
        providers[key] = provider
        return Deinitializer { providers.remove(key) }
    }

    fun toMap(): Map<String, Any?> = providers.mapValues { it.value.provide() }
}

fun createSavedStateRegistry(owner: SavedStateRegistryOwner): SavedStateRegistry = SavedStateRegistry(emptyMap())

val LocalStateRegistry = staticCompositionLocalOf<SavedStateRegistry?> { null }

/** The registry for [key] inside the current one. */
@Composable
fun stateRegistry(key: String): SavedStateRegistry {
    val parent = LocalStateRegistry.current
    @Suppress("UNCHECKED_CAST")
    return remember(key) { SavedStateRegistry((parent?.consumeRestored(key) as? Map<String, Any?>).orEmpty()) }
}
