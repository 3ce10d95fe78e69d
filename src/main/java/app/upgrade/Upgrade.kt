package app.upgrade

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.vpn2.ProductType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The upgrade screen's presenter is kind 1 of the referrer screen factory. */
typealias UpgradeScreenFactory = app.pager.ReferrerScreenFactory

/** Runs when the plans on sale change: a selection that is not among them moves to the first. */
class UpgradeEffect(
    private val plans: State<*>,
    private val selected: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val onSale = (plans.value as Map<*, *>).keys
        if (onSale.isNotEmpty() && selected.value !in onSale) selected.value = onSale.first() as ProductType
    }
}
