/*
 * Reads the top record's key from the current back stack on each call; with no top, kind 0 raises
 * an error and any other kind a null-pointer exception.
 */
package app.navigation2

import androidx.compose.runtime.MutableState
import nav.backstack.Backstack
import nav.backstack.BackStack

class TopScreenKeyProvider(val backStackState: MutableState<BackStack>, val kind: Int) :
     () -> Any? {
    override fun invoke(): Any? {
        when(kind){
            0-> return (backStackState.value as Backstack)
                .top
                ?.key
                ?: error(
                    "Navigator must have a top screen at start.",
                )
            else-> return (backStackState.value as Backstack).top!!.key
        }
    }

}
