package wrappers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A top bar's actions: the given row content (an object, so that it can be wrapped as a composable lambda). */
class ActionsContent(private val actions: Any, kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (actions is ComposableLambda) actions.invoke(scope, composer, changed)
        else (actions as (RowScope, Composer, Int) -> Unit)(scope, composer, changed)
    }
}
