// Renamed-name adapter, not outside code: the tail of Updater.set(Int, block) that R8 outlined, as
// layout nodes set their composite key hash: the caller has compared the stored hash already; this
// stores it and applies it to the node.
package app.nodes

import androidx.compose.runtime.Composer

object NodeUpdates {
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
