package app.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import V.composable
import V.compose

/** The list screens' components in compiled form. */
object AppComponents {
    fun iconButton(icon: ImageVector, description: String?, enabled: Boolean, tint: Long, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { IconButton(onClick) { Icon(icon, description) } }

    fun radioIndicator(selected: Boolean, modifier: Modifier?, color: Long, size: Float, composer: Composer, changed: Int) =
        composer.compose { RadioButton(selected, null, modifier ?: Modifier) }

    /** A list row with its headline, optional supporting line and trailing content; a tap runs [onClick]. */
    fun listItem(
        modifier: Modifier?, overline: Any?, headline: Any, supporting: Any?, leading: Any?, colors: Any?, trailing: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        ListItem(
            headlineContent = headline.composable(),
            modifier = (modifier ?: Modifier).clickable(onClick = onClick),
            supportingContent = supporting?.composable(),
            trailingContent = trailing?.composable(),
        )
    }
}

/** Kind 1 shows [content], as the compiled body that removed the minimum touch size hands it. */
class ComponentLambda(private val content: Function3<*, *, *, *>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Any?, Composer, Int) -> Any?)(Unit, composer, changed)
    }
}
