/*
 * Draws a paywall-style feature table and a subscription price block. In FeatureComparison, each
 * feature name reports its measured size through an ItemCallback into rowHeights. The two mark
 * columns read those heights back so that every mark cell matches its name's row. All three
 * columns walk the same features list by index, so row k in every column refers to the same
 * feature. PricingContent formats one price as a headline, plus a per-month equivalent for yearly
 * products.
 */
package app.ui.pricing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEachIndexed
import com.quanerix.world.vpn.global.R
import app.vpn2.Product
import app.vpn2.ProductType
import app.vpn2.type

/**
 * Feature comparison table: the feature names on the left, then two columns of marks.
 * The measured height of every name is stored in [rowHeights] so that the mark cells line up with it.
 */
@Composable
fun FeatureComparison(spacing: Dp, density: Density, rowHeights: SnapshotStateList<Dp>) {
    // IntrinsicSize.Min makes the row as tall as its tallest column, which lets the
    // VerticalDividers stretch to full height.
    Row(
        modifier = Modifier.padding(15.dp).height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            TableHeader(2131689581)

            // The callback writes a height at this index, or appends it when that slot does not
            // exist yet.
            features.fastForEachIndexed { index, feature ->
                Text(
                    text = stringResource(feature.title),
                    modifier = Modifier
                        .heightIn(min = 21.dp)
                        .onSizeChanged(remember(density, index) { ItemCallback(density, rowHeights, index) }),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        VerticalDivider()

        // A check mark for included features, a dash for the others.
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TableHeader(2131689584)

            // This loop follows the same order as the name column, so index k reads the height
            // measured for name k.
            features.fastForEachIndexed { index, feature ->
                Box(
                    modifier = Modifier
                        .height(rowHeights.getOrNull(index) ?: 0.dp)
                        .widthIn(min = 55.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    if (feature.included) {
                        Icon(
                            painter = painterResource(R.drawable.baseline_check_circle_24),
                            contentDescription = null,
                            modifier = Modifier.size(21.dp),
                            tint = MaterialTheme.colorScheme.secondary,
                        )
                    } else {
                        // A 12 by 1.5 dp bar serves as the dash.
                        Spacer(
                            Modifier
                                .size(12.dp, 1.5.dp)
                                .background(MaterialTheme.colorScheme.surfaceContainer)
                        )
                    }
                }
            }
        }

        VerticalDivider()

        // Every feature is checked in this column.
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The bottom padding sits inside the 26.dp size, so the drawn trophy is about 22.dp
            // high.
            Icon(
                painter = painterResource(R.drawable.trophy_24px),
                contentDescription = null,
                modifier = Modifier
                    .size(26.dp)
                    .padding(bottom = 4.dp),
                tint = MaterialTheme.colorScheme.tertiary,
            )

            // The feature itself is ignored, so every row gets a check.
            features.fastForEachIndexed { index, _ ->
                Box(
                    modifier = Modifier
                        .height(rowHeights.getOrNull(index) ?: 0.dp)
                        .widthIn(min = 50.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.baseline_check_circle_24),
                        contentDescription = null,
                        modifier = Modifier.size(21.dp),
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                }
            }
        }
    }
}

/**
 * Price of a subscription [product]: its billing period, the monthly equivalent for yearly plans,
 * and the price with its [currency] and period.
 */
@Composable
fun PricingContent(product: Product, currency: String, price: Float) {
    Column(
        verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The type is read once and drives the period label, the monthly line and the price
        // suffix.
        val type = product.type

        // This when has no else, so Monthly and Yearly must cover every ProductType.
        val period = when (type) {
            ProductType.Monthly -> stringResource(R.string.monthly)
            ProductType.Yearly -> stringResource(R.string.yearly)
        }

        Text(
            text = period,
            style = MaterialTheme.typography.labelLarge,
        )

        if (type == ProductType.Yearly) {
            // The yearly price is divided by 12, e.g. 59.99 / 12 = 4.999 formats as "5.00".
            // String.format uses the default locale, so the decimal separator may be a comma.
            Text(
                text = String.format("%s %.2f/%s", currency, price / 12, stringResource(2131689700)),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // The price is built from three spans: a bold currency prefix, the bare amount, and a
        // dimmed period suffix.
        val subscribe = buildAnnotatedString {
            withStyle(MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold).toSpanStyle()) {
                append("$currency ")
            }
            // The amount has no span style of its own, so it takes the Text style of headlineSmall
            // at 19sp.
            append(String.format("%.2f", price))
            withStyle(
                MaterialTheme.typography.bodyMedium
                    .copy(color = MaterialTheme.colorScheme.onSurfaceVariant)
                    .toSpanStyle()
            ) {
                append("/" + when (type) {
                    // Monthly uses the same raw string ID as the per-month line above.
                    ProductType.Monthly -> stringResource(2131689700)
                    ProductType.Yearly -> stringResource(2131689903)
                })
            }
        }

        Text(
            text = subscribe,
            style = MaterialTheme.typography.headlineSmall.copy(fontSize = 19.sp),
        )
    }
}
