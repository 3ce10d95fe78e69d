// Stand-in for an R8-merged app class: the result of the banner's DisposableEffect (kind 1), which
// destroys the banner held in the state when the banner leaves the screen.
@file:Suppress("ClassName")

package H

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdView

class c1_2(private val banner: MutableState<AdView?>, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        banner.value?.destroy()
    }
}
