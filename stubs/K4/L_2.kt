// Stand-in for the Google Mobile Ads client log holder that R8 renamed (ads are not rebuilt): the
// code reads its field only to load the class.
@file:Suppress("ClassName")

package K4

object L_2 {
    @JvmField val b = Any()
}
