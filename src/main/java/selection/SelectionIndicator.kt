package selection

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable

/** Shows whether a chip is the chosen one. */
@Composable
fun SelectionIndicator(selected: Boolean) = RadioButton(selected = selected, onClick = null)
