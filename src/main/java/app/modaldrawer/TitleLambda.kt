package app.modaldrawer

import androidx.compose.runtime.Composer

/** The restart block of DrawerContent.showTitle. */
class TitleLambda(private val title: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = DrawerContent.showTitle(title, composer, V.y_2.A(changed or 1))
}
