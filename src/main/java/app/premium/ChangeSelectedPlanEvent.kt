/*
 * Event carrying the product type the user picked from the plan list.
 */
package app.premium

import app.vpn2.ProductType

internal data class ChangeSelectedPlan(
  val plan: ProductType,
) : UpgradeToPremiumEvent
