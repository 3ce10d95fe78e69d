package app.size

import coil.size.Dimension

data class Size(
  val width: Dimension,
  val height: Dimension,
) {
  companion object {
    /**
     * Both sides undefined: the original size.
     */
    val ORIGINAL = Size(
      width = Dimension.Undefined,
      height = Dimension.Undefined,
    )
  }
}
