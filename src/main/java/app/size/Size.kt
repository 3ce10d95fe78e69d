package app.size

import coil.size.Dimension
import coil.size.Dimension.Undefined as ZeroSide

data class Size(
  val width: Dimension,
  val height: Dimension,
) {
  companion object {
    /**
     * Both sides use ZeroSide.
     */
    val ZERO = Size(
      width = ZeroSide,
      height = ZeroSide,
    )
  }
}
