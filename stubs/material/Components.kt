// Renamed-name adapter, not outside code: Material3 components called in compiled form (explicit
// composer, change flags and `$default` mask; a set mask bit leaves that argument at its default)
// under the readable names of app/ui3/ComponentsKt.kt, with colours packed in a Long.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import V.composable
import V.compose
import V.scoped

/**
 * Maps compiled-form calls onto Material3's Surface, IconButton, NavigationDrawerItem and
 * TopAppBar. A set bit of the `$default` mask takes that argument's default, and packed Long
 * colours are unpacked to Color.
 */
private fun Long.color() = Color(toULong())

private fun Int.isDefault(bit: Int) = this and (1 shl bit) != 0

object Surfaces {
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        val container = if (mask.isDefault(2)) MaterialTheme.colorScheme.surface else color.color()
        Surface(
            modifier = if (mask.isDefault(0)) Modifier else modifier ?: Modifier,
            shape = if (mask.isDefault(1)) RectangleShape else shape ?: RectangleShape,
            color = container,
            contentColor = if (mask.isDefault(3)) contentColorFor(container) else contentColor.color(),
            tonalElevation = if (mask.isDefault(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (mask.isDefault(5)) 0.dp else shadowElevation.dp,
            border = if (mask.isDefault(6)) null else border,
            content = content.composable(),
        )
    }

    /**
     * The interactionSource argument is ignored here. Material3's clickable Surface uses an
     * interaction source it is given for its press indication, but this one always lets Surface
     * create its own. No shadow elevation is passed either, so it stays at Material's 0 dp
     * default.
     */
    fun clickableSurface(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        tonalElevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        val container = if (mask.isDefault(4)) MaterialTheme.colorScheme.surface else color.color()
        Surface(
            onClick = onClick,
            modifier = if (mask.isDefault(1)) Modifier else modifier ?: Modifier,
            enabled = mask.isDefault(2) || enabled,
            shape = if (mask.isDefault(3)) RectangleShape else shape ?: RectangleShape,
            color = container,
            contentColor = if (mask.isDefault(5)) contentColorFor(container) else contentColor.color(),
            tonalElevation = if (mask.isDefault(6)) 0.dp else tonalElevation.dp,
            border = if (mask.isDefault(8)) null else border,
            content = content.composable(),
        )
    }
}

object IconButtons {
    fun iconButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.compose {
        IconButton(
            onClick = onClick,
            modifier = if (mask.isDefault(1)) Modifier else modifier ?: Modifier,
            enabled = mask.isDefault(2) || enabled,
            colors = if (mask.isDefault(3)) IconButtonDefaults.iconButtonColors() else colors ?: IconButtonDefaults.iconButtonColors(),
            content = content.composable(),
        )
    }

    /** A full-size box that centres [content] in the [tint] content colour (the loading indicator). */
    fun progressContainer(tint: Color, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
        composer.compose {
            Box(modifier, contentAlignment = Alignment.Center) {
                CompositionLocalProvider(LocalContentColor provides tint, content = content.composable())
            }
        }
}

/** Navigation drawer item colours: icon, text, container and badge, selected then unselected. */
class DrawerItemColors(
    val selectedIcon: Long, val unselectedIcon: Long, val selectedText: Long, val unselectedText: Long,
    val selectedContainer: Long, val unselectedContainer: Long, val selectedBadge: Long, val unselectedBadge: Long,
)

object DrawerItemDefaults {
    /** The `$default` mask the inlined colours call was built with. */
    const val flags = 0xc0
}

object DrawerItems {
    fun drawerItem(
        label: Any, selected: Boolean, onClick: () -> Unit, modifier: Modifier, icon: Any?, badge: Any?,
        shape: Shape?, colors: DrawerItemColors, composer: Composer, changed: Int,
    ) = composer.compose {
        NavigationDrawerItem(
            label = label.composable(),
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            icon = icon?.composable(),
            badge = badge?.composable(),
            shape = shape ?: CircleShape,
            colors = NavigationDrawerItemDefaults.colors(
                selectedContainerColor = colors.selectedContainer.color(),
                unselectedContainerColor = colors.unselectedContainer.color(),
                selectedIconColor = colors.selectedIcon.color(),
                unselectedIconColor = colors.unselectedIcon.color(),
                selectedTextColor = colors.selectedText.color(),
                unselectedTextColor = colors.unselectedText.color(),
                selectedBadgeColor = colors.selectedBadge.color(),
                unselectedBadgeColor = colors.unselectedBadge.color(),
            ),
        )
    }
}

/** Top bar colours, packed: container, scrolled container, navigation icon, title, actions. */
class TopBarColors(
    val containerColor: Long, val scrolledContainerColor: Long, val navigationIconColor: Long,
    val titleColor: Long, val actionIconColor: Long,
)

object TopBars {
    /** A zero [expandedHeight] is the placeholder for the default height. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun topBar(
        title: Any, modifier: Modifier, navigationIcon: Any, actions: Any, expandedHeight: Float,
        windowInsets: WindowInsets, colors: TopBarColors?, composer: Composer, changed: Int,
    ) = composer.compose {
        TopAppBar(
            title = title.composable(),
            modifier = modifier,
            navigationIcon = navigationIcon.composable(),
            actions = actions.scoped(),
            expandedHeight = if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
            windowInsets = windowInsets,
            colors = colors?.let {
                TopAppBarColors(
                    it.containerColor.color(), it.scrolledContainerColor.color(), it.navigationIconColor.color(),
                    it.titleColor.color(), it.actionIconColor.color(),
                )
            } ?: TopAppBarDefaults.topAppBarColors(),
        )
    }
}
