/*
 * Holds a map of saved states, a slot for a restored registry and a mutable holder map; its saver
 * saves and restores only the providers map.
 */
package app.navigation2

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SavedStateStore(savedStates: Map<String, Any?>) {
        val providers: Map<String, Any?> = savedStates
        var restored: SaveableStateRegistry? = null

        val registryHolder = mutableMapOf<String, Any?>()

        companion object {
            val defaultSaver = Saver<SavedStateStore, Map<String, Any?>>(
                save = { it.providers },
                restore = { SavedStateStore(it) },
            )
        }
    }
