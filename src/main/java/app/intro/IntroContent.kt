/*
 * Describes one intro page: image, title and text strings, optional width.
 */
package app.intro

import androidx.annotation.StringRes
import androidx.compose.ui.unit.Dp

internal data class IntroContent(
    val imageId: Int,
    @param:StringRes val titleId: Int,
    @param:StringRes val textId: Int,
    val imageWidth: Dp?,
)
