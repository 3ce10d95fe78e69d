package wrappers

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** A top bar's actions: the given row content. */
@Suppress("UNCHECKED_CAST")
fun ActionsContent(actions: Any, kind: Int): @Composable RowScope.() -> Unit = {
    (actions as @Composable RowScope.() -> Unit)(this)
}
