// Stand-in for Compose's androidx.compose.ui.unit.Density (with FontScaling) in the unboxed form the
// release build left: TextUnit as its packed Long and Dp as its Float. Only the members that
// DensityWithConverter overrides.
package app.density

interface Density {
    val density: Float
    val fontScale: Float

    /** Converts a packed Sp TextUnit to Dp. */
    fun toDp(sp: Long): Float

    /** Converts a Dp value to a packed Sp TextUnit. */
    fun toSp(dp: Float): Long
}
