// Renamed-name adapter, not outside code: the Compose runtime's mutableStateOf under the release
// build's name.
package app.holders

import androidx.compose.runtime.mutableStateOf

object StateHolders {
    fun <T> create(value: T) = mutableStateOf(value)
}
