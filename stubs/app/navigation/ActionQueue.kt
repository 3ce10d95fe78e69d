// Stand-in for an R8-merged class of unidentified origin that only ActionDispatcher's cases 10
// and 11 name: a queue of screens whose top can be read and which can be reset.
package app.navigation

import com.slack.circuit.runtime.screen.Screen

interface ActionQueue {
    fun peek(): Screen?

    fun reset(screen: Screen?)
}
