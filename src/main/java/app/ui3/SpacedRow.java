/*
 * Replays a HorizontalDivider call with a modifier and a float length captured at construction.
 * invoke casts p1 to the Composer and unboxes p2, discarding its value. It then passes the derived
 * changed flags and the stored defaultFlags after the length.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SpacedRow implements Function2 {
    public final Modifier modifier;
    /**
     * Forwarded to HorizontalDivider as its second argument, with no range check.
     */
    public final float length;
    public final int changedFlags;
    public final int defaultFlags;

    public SpacedRow(Modifier modifier, float length, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.length = length;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 marks the call as a restart; defaultFlags reaches HorizontalDivider unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComponentsKt.HorizontalDivider(modifier, length, (Composer) p1, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
