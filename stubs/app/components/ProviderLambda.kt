// Stand-in for a Circuit body the release build merged into app code: a record content
// provider's content for its record, as a compiled composable.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.components

import androidx.compose.runtime.Composer
import app.providerui.ProviderScreenState
import com.slack.circuit.backstack.BackStack
import com.slack.circuit.foundation.RecordContentProvider

class ProviderLambda(
    private val item: RecordContentProvider,
    private val record: BackStack.Record,
    private val state: ProviderScreenState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) =
        (item.content as Any as (BackStack.Record, Composer, Int) -> Unit)(record, composer, 0)
}
