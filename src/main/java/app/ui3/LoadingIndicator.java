/*
 * Replays an AnimatedOutline call with the enabled state, modifier, color and size captured at
 * construction. invoke casts p1 to the Composer and unboxes p2, discarding its value, before
 * forwarding the four fields.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LoadingIndicator implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final long color;
    /**
     * The float size is forwarded unchanged to AnimatedOutline, with no range check.
     */
    public final float size;

    public LoadingIndicator(boolean enabled, Modifier modifier, long color, float size, int kind) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.color = color;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Always the constant 1, whatever was captured, so every invocation hands the same flags
        // to AnimatedOutline.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ComponentsKt.AnimatedOutline(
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
