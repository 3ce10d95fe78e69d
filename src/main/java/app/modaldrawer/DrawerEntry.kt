package app.modaldrawer

import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable

/**
 * An entry of the navigation drawer: its label and icon, whom it is shown to (free users only,
 * subscribers only, or everyone when neither flag is set), and how it is marked.
 */
sealed interface DrawerEntry {
    val labelId: Int
    val iconId: Int
    val forFreeOnly: Boolean get() = false
    val forPremiumOnly: Boolean get() = false
    val isAd: Boolean get() = false
    val testTag: String? get() = null
    val premiumColor: Boolean get() = false
}

typealias DrawerItem = DrawerEntry

/** A drawer entry that sends [event] to the home screen instead of opening a screen. */
data class DrawerActionItem(override val labelId: Int, override val iconId: Int, val event: app.home.DrawerEntry) : DrawerEntry

typealias EventDrawerItem = DrawerActionItem

object DrawerBadges {
    private val dot: @Composable () -> Unit = { Badge() }

    /** The dot shown beside an item marked as an ad, as a compiled composable body. */
    val badge = dot as Any as Function2<*, *, *>
}

/**
 * A drawer item's click: it closes the drawer and opens the item. The drawer draws the first item
 * of its untitled section as selected; that item (Feedback) opens like the others.
 */
class ItemClickAction(
    private val selected: Boolean,
    private val onItemClicked: Function1<*, *>,
    private val item: DrawerItem,
    private val onClose: Function0<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        onClose()
        (onItemClicked as (DrawerItem) -> Unit)(item)
    }
}
