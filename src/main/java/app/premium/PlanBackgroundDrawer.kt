/*
 * Paints a plan card's background as two circles of equal radius, both centred horizontally. The
 * circle in the selected colour is centred 80dp down, and the circle in the unselected colour is
 * centred on the top edge and drawn over it.
 */
package app.premium

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class PlanBackgroundDrawer(
  private val selectedColor: Color,
  private val unselectedColor: Color,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    with(drawScope) {
      val selectedCenterY = 80.dp.toPx()
      val inset = 40.dp.toPx()
      // The radius is the width minus 40dp, so a card 360dp wide gets circles with a 320dp radius.
      val radius = this.size.width - inset
      drawCircle(
        color = selectedColor,
        radius = radius,
        center = center.copy(y = selectedCenterY),
      )
      // This circle is drawn second, so it covers the first wherever they overlap and only a lower
      // band of the selected colour stays visible.
      drawCircle(
        color = unselectedColor,
        radius = radius,
        center = center.copy(y = 0f),
      )
    }
  }
}
