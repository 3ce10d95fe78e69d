// Stand-in for firebase-auth's reCAPTCHA call wrapper (firebase-auth is not served): runs the call
// with the token it is given. R8 merged Compose statics into the same holder; its companion holds
// `i0` rememberStableCoroutineScope as a renamed-name adapter.
@file:Suppress("ClassName")

package t5

import androidx.compose.runtime.Composer
import com.slack.circuit.runtime.internal.StableCoroutineScope
import com.slack.circuit.runtime.internal.rememberStableCoroutineScope
import V.compose

fun interface h_2 {
    fun r0(token: String): Any?

    companion object {
        @JvmStatic fun i0(composer: Composer): StableCoroutineScope = composer.compose { rememberStableCoroutineScope() }
    }
}
