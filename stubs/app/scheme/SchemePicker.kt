// Stand-in for R8-merged classes of unidentified origin that only ListItemsContent's branch 2 names:
// a picker's state, one of its options, and the picker showing its content, tapped to pick.
package app.scheme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import V.compose

class SchemePickerState

class SchemeOption

/** Shows [content]; a tap runs [onClick] (in compiled form). */
fun SchemePicker(state: SchemePickerState, content: ComposableLambda, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { Box(Modifier.clickable(onClick = onClick)) { content.invoke(currentComposer, 0) } }
