// Stand-in for a Circuit foundation internal (newer than the served 0.19.1): the content a
// navigable host renders for a record.
package app.runtime

import androidx.compose.runtime.Composable
import nav.backstack.Record

fun interface ComposableContent {
    @Composable
    fun Content(record: Record)
}
