// Renamed-name adapter, not outside code: the release build's short names for the navigable
// content's animated state (`D_2`) and its container (`E_2`; `a` is its content member, called in
// compiled form).
@file:Suppress("ClassName")

package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import V.compose

internal typealias E_2 = AnimatedStateContainer

typealias D_2 = DefaultAnimatedState

internal fun AnimatedStateContainer.a(scope: AnimatedContentScope, state: DefaultAnimatedState, content: ComposableLambda, composer: Composer, changed: Int) =
    composer.compose { with(this@a) { scope.content(state) { content.invoke(it, currentComposer, 0) } } }
