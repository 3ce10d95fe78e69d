package app.freetrial

/**
 * offer may be null; eventSink receives every UI action as Any.
 */
data class FreeTrialState(
    val offer: a3.Offer?,
    val eventSink: (Any) -> Unit
): p7.UiState
