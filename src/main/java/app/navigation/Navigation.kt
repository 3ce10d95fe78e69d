package app.navigation

import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.Screen

// The names the screens' event handlers give Navigator.goTo.

fun Navigator.navigate(screen: Screen) = goTo(screen)

fun Navigator.navigateTo(screen: Screen) = goTo(screen)
