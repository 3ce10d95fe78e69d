package flow

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * A flow derived from [source] and [arg], by [kind]. Kind 4: for each list of product details,
 * the first product that one of the purchases in [arg] bought (null if none). Kind 6: the values
 * of [source] as they come.
 */
@Suppress("UNCHECKED_CAST")
class FlowTransform(private val source: Flow<*>, private val arg: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        4 -> (source as Flow<List<ProductDetails>>).map { details ->
            details.firstOrNull { product -> (arg as List<Purchase>).any { product.productId in it.products } }
        }.collect(collector)
        6 -> (source as Flow<Any?>).collect(collector)
        else -> throw IllegalArgumentException("FlowTransform kind $kind")
    }
}
