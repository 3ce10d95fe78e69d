package app.modaldrawer

import app.screens.Screen

/**
 * All flags default to false, and tag and testTag default to null.
 */
data class NavigableDrawerItem(
    override val labelId: Int,
    val screen: Screen,
    override val iconId: Int,
    val tag: String? = null,
    override val forFreeOnly: Boolean = false,
    override val forPremiumOnly: Boolean = false,
    override val isAd: Boolean = false,
    override val testTag: String? = null,
    override val premiumColor: Boolean = false,
) : DrawerEntry
