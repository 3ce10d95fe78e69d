/*
 * Drawer entry that carries a target screen; ScreenEventHandler builds it from navigable drawer
 * items.
 */
package app.home

import app.screens.Screen

data class NavigateTo(val screen: Screen) : DrawerEntry
