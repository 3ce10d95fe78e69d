// Renamed-name adapter, not outside code: Circuit's NavDecoration.DecoratedContent under the
// release build's short name `a`, called in compiled form.
@file:Suppress("ClassName")

package l7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.slack.circuit.backstack.NavDecoration
import kotlinx.collections.immutable.ImmutableList
import V.compose

fun NavDecoration.a(args: ImmutableList<Any?>, depth: Int, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
    composer.compose { DecoratedContent(args, depth, modifier) { content.invoke(it, currentComposer, 0) } }
