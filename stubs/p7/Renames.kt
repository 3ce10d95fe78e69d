// Renamed-name adapter, not outside code: the release build's short names for Circuit runtime's
// Navigator members (`a` is pop, `c` is goTo).
package p7

import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.PopResult

/** pop */
fun Navigator.a(result: PopResult?) = pop(result)

/** goTo */
fun Navigator.c(screen: com.slack.circuit.runtime.screen.Screen) = goTo(screen)
