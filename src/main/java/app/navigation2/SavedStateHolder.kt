/*
 * Serves as both a registry owner and a state provider by forwarding restore, clear, register and
 * map calls to a registry it creates for itself.
 */
package app.navigation2

import nav.retained.SavedStateRegistry
import nav.retained.SavedStateProvider
import nav.retained.SavedStateRegistryOwner
import nav.retained.createSavedStateRegistry

internal class SavedStateHolder(
    var canRetainChecker: SavedStateRegistryOwner,
) : SavedStateRegistryOwner, SavedStateProvider {
        val registry: SavedStateRegistry = createSavedStateRegistry(this)

        val values = mutableMapOf<String, Any?>()

        override fun consumeRestored(key: String): Any? {
            return registry.consumeRestored(key)
        }

        override fun clear() {
            registry.clear()
        }

        override fun registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider): SavedStateRegistry.Deinitializer {
            return registry.registerProvider(key, provider)
        }

        override fun toMap(): Map<String, Any?> {
            return registry.toMap()
        }

        /**
         * Only canRetain bypasses the registry; canRetainChecker is a var, so replacing it changes
         * the answer without rebuilding the registry.
         */
        override fun canRetain(): Boolean {
            return canRetainChecker.canRetain()
        }
    }
