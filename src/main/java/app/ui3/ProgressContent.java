/*
 * Replays an AnimatedBorder call with the enabled state, modifier, color and size captured at
 * construction. invoke casts p1 to the Composer and unboxes p2, discarding its value. It derives
 * the last argument from the stored changedFlags.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ProgressContent implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final long color;
    public final float size;
    /**
     * Unlike LoadingIndicator, which always passes 1, this class keeps the caller's bits and adds
     * bit 0 to them on each invoke.
     */
    public final int changedFlags;

    public ProgressContent(
        boolean enabled,
        Modifier modifier,
        long color,
        float size,
        int changedFlags
    ) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.color = color;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 marks the call as a restart of its own scope.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComponentsKt.AnimatedBorder(
            this.enabled,
            this.modifier,
            this.color,
            this.size,
            (Composer) p1,
            updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
