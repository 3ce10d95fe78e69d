package app.navigation

import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.Screen

// The names the screens' event handlers give Navigator's moves: navigate leaves the screen for
// good (it replaces the back stack), navigateTo goes on top of it.

fun Navigator.navigate(screen: Screen) = resetRoot(screen)

fun Navigator.navigateTo(screen: Screen) = goTo(screen)
