package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Same call shape as LoadingIndicator, but it targets AnimatedBorder and keeps the caller's flags.
 */
public final class ProgressContent implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final long strokeWidth;
    public final float size;
    public final int changedFlags;

    public ProgressContent(
        boolean visible,
        Modifier modifier,
        long strokeWidth,
        float size,
        int changedFlags
    ) {
        this.visible = visible;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        Composer composer0 = (Composer) p1;
        // The lowest bit is forced on, so changedFlags 8 becomes 9 before V.y_2.A.
        int updateChangedFlags = V.y_2.A(changedFlags | 1);
        ComponentsKt.AnimatedBorder(
            this.visible,
            this.modifier,
            this.strokeWidth,
            this.size,
            (Composer) composer0,
            updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
