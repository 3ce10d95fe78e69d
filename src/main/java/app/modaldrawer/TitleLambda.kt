/*
 * Reruns DrawerContent.showTitle with the saved title when its scope restarts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.modaldrawer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** The restart block of DrawerContent.showTitle. */
class TitleLambda(private val title: String, private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * Setting bit 1 forces the rerun to recompose instead of skipping.
     */
    override fun invoke(composer: Composer, flags: Int) = DrawerContent.showTitle(title, composer, updateChangedFlags(changed or 1))
}
