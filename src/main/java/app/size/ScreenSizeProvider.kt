/*
 * Tells Coil to load images at a square size whose side is the display's longer edge in pixels.
 * Resolvers compare equal by their context.
 */
package app.size

import android.content.Context
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlin.math.max

internal class ScreenSizeProvider(
  private val context: Context,
) : SizeResolver {

  /**
   * For a 1080×2400 display, both sides become 2400, so the size covers the screen in either
   * orientation.
   */
  override suspend fun size(): Size = context.resources.getDisplayMetrics()
    .let { displayMetrics ->
      Dimension(
        max(
          displayMetrics.widthPixels,
          displayMetrics.heightPixels,
        ),
      )
    }
    .let { sides ->
      Size(sides, sides)
    }

  /**
   * Equal to another resolver only when both wrap an equal context, and hashCode uses the same
   * context so the two agree.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is ScreenSizeProvider && context == other.context
  }

  override fun hashCode(): Int = context.hashCode()
}
