package app.presenter

import com.slack.circuit.runtime.CircuitUiState
import com.slack.circuit.runtime.presenter.Presenter

/** A Circuit presenter of any screen state. */
abstract class BasePresenter : Presenter<CircuitUiState>
