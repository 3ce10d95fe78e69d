package app.home

import app.ui.compose.Screen

/**
 * Event for a NavigableDrawerItem, carrying its screen, and compared by value.
 */
data class NavigateTo(val screen: Screen) : DrawerEntry
