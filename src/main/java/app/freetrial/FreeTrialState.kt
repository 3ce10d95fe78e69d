/*
 * Screen state: optional product details plus the event sink the presenter builds.
 */
package app.freetrial

import com.android.billingclient.api.ProductDetails
import com.slack.circuit.runtime.CircuitUiState

data class FreeTrialState(
    val offer: ProductDetails?,
    val eventSink: (Any) -> Unit
) : CircuitUiState
