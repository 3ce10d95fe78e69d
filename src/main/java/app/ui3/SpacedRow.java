package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacedRow implements Function2 {
    public final Modifier modifier;
    public final float spacing;
    public final int changedFlags;
    public final int defaultFlags;

    public SpacedRow(Modifier modifier, float spacing, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The lowest bit is forced on before V.y_2.A, so 2 becomes 3. defaultFlags reaches
        // HorizontalDivider unchanged.
        int $changed1 = V.y_2.A(changedFlags | 1);
        ComponentsKt.HorizontalDivider(modifier, spacing, (Composer) p1, $changed1, defaultFlags);
        return Unit.INSTANCE;
    }
}
