package app.navigation

/** The navigation a result host belongs to. */
class NavigationState
