package slots

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import V.composable
import V.scoped

// Composable bodies of app/ui3/ComponentsKt.kt's dialog and badged button.

/** BasicDialog's dialog: its [buttons] row under an optional icon, title and text. */
fun SlotContent(text: Any?, onDismissRequest: () -> Unit, buttons: Any?, icon: Any?, title: Any?): @Composable () -> Unit = {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { buttons?.composable()?.invoke() },
        icon = icon?.composable(),
        title = title?.composable(),
        text = text?.composable(),
    )
}

/** BadgedIconButton's row: the icon, the label, a count badge when there is a count, the trailing part. */
fun SlotContent(padding: PaddingValues?, count: Int?, icon: Any?, label: Any?, trailing: Any?): @Composable () -> Unit = {
    Row(Modifier.padding(padding ?: PaddingValues()), verticalAlignment = Alignment.CenterVertically) {
        icon?.composable()?.invoke()
        label?.composable()?.invoke()
        if (count != null) Badge { Text(count.toString()) }
        trailing?.scoped<RowScope>()?.invoke(this)
    }
}
