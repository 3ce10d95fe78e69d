/*
 * Immutable snapshot the premium screen renders. Plans are null until loaded, and user actions go
 * to eventSink.
 */
package app.premium

import app.products.ProductDetailsModel
import app.state.UiState
import app.vpn2.ProductType

internal data class UpgradeToPremiumState(
  val plans: Map<ProductType, ProductDetailsModel>?,
  val selectedProduct: ProductType,
  val eventSink: UpgradeToPremiumEventSink,
) : UiState
