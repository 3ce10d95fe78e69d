/*
 * Holds a dialog, its change flags and its callback so that Compose can run ItemContent.render
 * again when it recomposes. invoke ignores the changed value it receives and uses the stored flags
 * instead.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.transition.FunctionWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ItemContent.render: renders the same dialog again with the same callback. */
final class RenderScope implements Function2<Composer, Integer, Unit> {
    private final ItemContent content;
    private final int flags;
    private final FunctionWrapper callback;

    RenderScope(ItemContent content, int flags, FunctionWrapper callback) {
        this.content = content;
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Setting the low bit makes the restarted call run instead of skipping. updateChangedFlags
        // adjusts the saved flags for a call made from a restart.
        content.render(callback, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
