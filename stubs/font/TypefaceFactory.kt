// Stand-in for Compose's PlatformTypefaces (internal to ui-text): makes the platform Typeface for a
// default or generic font family, with the font style unboxed to an Int (1 = italic).
package font

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily

interface TypefaceFactory {
    fun createDefault(style: Int, weight: FontWeight): Typeface

    fun createNamed(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface
}
