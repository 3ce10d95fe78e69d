@file:JvmName("PagerComposables")

package app.pager

import androidx.compose.runtime.Composer
import app.common.SharedComposables

/** The icon of the pager screens' navigation button: the back arrow. */
@JvmField val iconContent: (Composer, Int) -> Unit = SharedComposables(1)
