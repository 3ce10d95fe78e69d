package app.plans

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.products.ProductDetailsModel
import app.ui.pricing.PricingContent
import app.vpn2.ProductType

/**
 * One plan card, its pricing (PricingContent: the period, a yearly plan's price per month, the price
 * per period); a selected card is outlined in the primary colour.
 */
@Composable
fun Plan(modifier: Modifier, product: ProductType, selected: Boolean, plan: ProductDetailsModel, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(2.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant),
    ) {
        Box(Modifier.padding(16.dp), contentAlignment = Alignment.Center) { PricingContent(product.product, plan.currency, plan.price) }
    }
}
