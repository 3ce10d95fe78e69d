package app.plans

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.products.ProductDetailsModel
import app.vpn2.ProductType
import com.quanerix.world.vpn.global.R

/** One plan card: its period and price; a selected card is outlined in the primary colour. */
@Composable
fun Plan(modifier: Modifier, product: ProductType, selected: Boolean, plan: ProductDetailsModel, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(2.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant),
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(if (product == ProductType.Monthly) R.string.monthly else R.string.yearly), style = MaterialTheme.typography.labelLarge)
            Text(plan.formattedPrice, style = MaterialTheme.typography.headlineSmall)
        }
    }
}
