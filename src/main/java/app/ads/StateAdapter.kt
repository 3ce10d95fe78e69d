/*
 * With kind 0, returns the AdView stored in state, ignoring its Context argument and throwing if
 * none is stored. Any other kind sets state to true.
 */
package app.ads

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdView

class StateAdapter(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        if (kind == 0) {
            val ctx = arg as Context
            val value = state.value as AdView?
            return value!!
        }
        state.value = true
        return Unit
    }
}
