// Renamed-name adapter, not outside code: the key-hash update of a layout node (see
// app.network.ComposeUpdater) under the drawer code's name.
package app.nodes

import androidx.compose.runtime.Composer
import app.network.ComposeUpdater

object NodeUpdates {
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) =
        ComposeUpdater.updateKey(hash, composer, value, setter)
}
