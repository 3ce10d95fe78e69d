// Renamed-name adapter, not outside code: the readable name that decompiled code gives R8's outline
// B6.B_2.u (the tail of Updater.set(Int)).
package composition

import androidx.compose.runtime.Composer

fun update(value: Int, composer: Composer, value2: Int, block: Any) = B6.B_2.u(value, composer, value2, block)
