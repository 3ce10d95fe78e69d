/*
 * Referrer screen state: the current page index, the referrer text and the event callback.
 */
package app.pager

import com.slack.circuit.runtime.CircuitUiState

data class ReferrerState(
    val pageIndex: Int,
    val referrerUrl: String,
    val eventSink: (Any?) -> Any?,
) : CircuitUiState
