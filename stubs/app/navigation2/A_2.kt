// Stand-in for an R8-merged class of Circuit's navigable content (a newer Circuit than the served
// 0.19.1): the DisposableEffect result built from the record keys no longer reachable, the
// completed keys, the back stack state and the visible records. Only its construction is called.
@file:Suppress("ClassName")

package app.navigation2

import androidx.compose.runtime.DisposableEffectResult

class A_2(val keys: List<String>, val completed: Set<*>, val backstack: Any, val visible: Map<String, *>) : DisposableEffectResult {
    override fun dispose() {}
}
