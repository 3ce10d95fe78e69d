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
) : DrawerEntry {
    /**
     * The compiled form of a call with default arguments: bit n of [defaults] set means parameter n
     * took its default. Flags that were passed are true; strings that were passed are not kept.
     */
    constructor(labelId: Int, screen: Screen, iconId: Int, defaults: Int) : this(
        labelId, screen, iconId,
        forFreeOnly = defaults and 16 == 0,
        forPremiumOnly = defaults and 32 == 0,
        isAd = defaults and 64 == 0,
        premiumColor = defaults and 256 == 0,
    )
}
