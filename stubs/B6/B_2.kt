// Renamed-name adapter, not outside code: R8's outline `B_2.u` of the tail of Updater.set(Int):
// the caller has compared the stored hash already; this stores it and applies it to the node.
@file:Suppress("ClassName")

package B6

import androidx.compose.runtime.Composer

object B_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun u(value: Int, composer: Composer, value2: Int, block: Any) {
        composer.updateRememberedValue(value)
        composer.apply(value2, block as Any?.(Int) -> Unit)
    }
}
