package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Forwards to ComponentsKt.AnimatedOutline. p2 must be a non-null Integer.
 */
public final class LoadingIndicator implements Function2 {
    public final boolean visible;
    public final Modifier modifier;
    public final long strokeWidth;
    public final float size;

    public LoadingIndicator(boolean visible, Modifier modifier, long strokeWidth, float size, int kind) {
        this.visible = visible;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        Composer composer0 = (Composer) p1;
        // Always the constant 1, whatever was captured, so every invocation hands the same flag
        // input to AnimatedOutline.
        int updateChangedFlags = V.y_2.A(1);
        ComponentsKt.AnimatedOutline(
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
