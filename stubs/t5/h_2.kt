// Stand-in for firebase-auth's reCAPTCHA call wrapper (firebase-auth is not served): runs the call
// with the token it is given. R8 merged Compose statics into the same holder; its companion holds
// them as renamed-name adapters: `k0`/`l0` stringResource, `c` Spacer (composer first),
// `i0` rememberStableCoroutineScope.
@file:Suppress("ClassName")

package t5

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.slack.circuit.runtime.internal.StableCoroutineScope
import com.slack.circuit.runtime.internal.rememberStableCoroutineScope
import V.compose

fun interface h_2 {
    fun r0(token: String): Any?

    companion object {
        @JvmStatic fun k0(id: Int, composer: Composer): String = composer.compose { stringResource(id) }

        @JvmStatic fun l0(id: Int, args: Array<Any?>, composer: Composer): String = composer.compose { stringResource(id, *args.requireNoNulls()) }

        @JvmStatic fun c(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }

        @JvmStatic fun i0(composer: Composer): StableCoroutineScope = composer.compose { rememberStableCoroutineScope() }
    }
}
