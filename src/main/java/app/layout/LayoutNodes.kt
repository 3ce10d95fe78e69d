package app.layout

import androidx.compose.runtime.Composer

object LayoutNodes {
    /** The tail of Updater.set(Int): stores the node's key hash and applies it. */
    fun setCompositeKeyHash(value: Int, composer: Composer, value2: Int, block: Any) = B6.B_2.u(value, composer, value2, block)
}
