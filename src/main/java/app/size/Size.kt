package app.size

import app.measure.Dimension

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
