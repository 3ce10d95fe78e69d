package app.ui.pricing

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A row of the plan comparison: what it is called, its icon, and whether the free plan has it. */
data class ProductItem(val title: Int, val icon: Int, val included: Boolean)

/** A column heading of the comparison. */
@Composable
fun TableHeader(titleId: Int) = Text(stringResource(titleId), style = MaterialTheme.typography.titleSmall)
