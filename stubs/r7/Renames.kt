// Renamed-name adapter, not outside code: Circuit's Presenter as the release build's presenters
// implement it in compiled form (`present` under the short name `a` with its flags first, or under
// its readable name with them first too); the composable `present` runs that body on the current
// composer.
@file:Suppress("ClassName")

package r7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.Presenter

interface b_2 : Presenter<CircuitUiState> {
    fun a(changed: Int, composer: Composer): CircuitUiState

    @Composable
    override fun present(): CircuitUiState = a(0, currentComposer)
}

interface StatePresenter : Presenter<CircuitUiState> {
    fun present(i: Int, composer: Composer): CircuitUiState

    @Composable
    override fun present(): CircuitUiState = present(0, currentComposer)
}
