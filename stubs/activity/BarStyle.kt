// Renamed-name adapter: androidx.activity's SystemBarStyle.auto(lightScrim, darkScrim,
// detectDarkMode) under the name the release build gave it.
package activity

import androidx.activity.SystemBarStyle
import functions.UnaryFunction

fun BarStyle(lightScrim: Int, darkScrim: Int, detectDarkMode: UnaryFunction): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim) { detectDarkMode(it) as Boolean }
