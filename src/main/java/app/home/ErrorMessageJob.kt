/*
 * Maps an exception to a string resource, reads it from the context and emits the resulting text
 * as a message to the UI state holder.
 */
package app.home

import android.content.Context
import app.error.RecoverableError
import app.message.UiStateHolder

class ErrorMessageJob(
    private val viewModel: HomeViewModel,
    private val uiState: UiStateHolder,
    private val context: Context,
    private val error: Exception
) {
    suspend operator fun invoke() {
        // Errors without their own message resource use the default one.
        val resId = if (error is RecoverableError) {
            error.messageRes
        } else {
            2131689814
        }
        // getString throws if the id does not resolve, so each messageRes must name an existing
        // string resource.
        val message = context.getString(resId)
        viewModel.emitMessage(uiState, message)
    }
}
