// Renamed-name adapter, not outside code: the release build's names for the navigable content's
// animated state (`D_2`) and its container (`E_2`; `a` is its content
// member, called in compiled form), and its forward and root-reset transforms as lazies.
@file:Suppress("ClassName")

package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import V.compose

internal typealias E_2 = AnimatedStateContainer

typealias D_2 = DefaultAnimatedState

val forwardTransition: Lazy<ContentTransform> = lazy { TransitionSpecs.forwardTransition }

val resetTransition: Lazy<ContentTransform> = lazy { TransitionSpecs.backwardTransition }

internal fun AnimatedStateContainer.a(scope: AnimatedContentScope, state: DefaultAnimatedState, content: ComposableLambda, composer: Composer, changed: Int) =
    composer.compose { with(this@a) { scope.content(state) { content.invoke(it, currentComposer, 0) } } }
