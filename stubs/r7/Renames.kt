// Renamed-name adapter, not outside code: Circuit's Presenter as the release build's presenters
// implement it in compiled form (`present` with its flags first, so that it does not clash with
// the composable `present` on the JVM); the composable `present` runs that body on the current
// composer.
@file:Suppress("ClassName")

package r7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.Presenter

interface StatePresenter : Presenter<CircuitUiState> {
    fun present(i: Int, composer: Composer): CircuitUiState

    @Composable
    override fun present(): CircuitUiState = present(0, currentComposer)
}
