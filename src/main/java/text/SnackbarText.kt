package text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The snackbar's message, with [padding] dp around it. */
fun SnackbarText(data: SnackbarData, padding: Int): @Composable () -> Unit = {
    Text(data.visuals.message, Modifier.padding(padding.dp))
}
