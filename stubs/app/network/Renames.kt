// Renamed-name adapter, not outside code: the holders the release build's compiled Compose code
// reaches under app.network (the composable-lambda helper, the key-hash update of a node, an outlined concatenation).
package app.network

import androidx.compose.runtime.Composer

typealias JsonStreams = util.JsonStreams

object ComposeUpdater {
    /** The tail of `Updater.set(Int, block)`: store the key hash and apply it to the node. */
    @Suppress("UNCHECKED_CAST")
    fun updateKey(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** A string concatenation R8 outlined. */
    @JvmStatic fun concat(first: String, second: String, third: String) = first + second + third
}
