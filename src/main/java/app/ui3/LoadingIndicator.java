package app.ui3;

/**
 * Forwards to ComponentsKt.AnimatedOutline. p2 must be a non-null Integer.
 */
public final class LoadingIndicator implements s8.Function2 {
    public final boolean visible;
    public final h0.q_2 modifier;
    public final long strokeWidth;
    public final float size;

    public LoadingIndicator(boolean visible, h0.q_2 modifier, long strokeWidth, float size, int kind) {
        this.visible = visible;
        this.modifier = modifier;
        this.strokeWidth = strokeWidth;
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // Always the constant 1, whatever was captured, so every invocation hands the same flag
        // input to AnimatedOutline.
        int updateChangedFlags = V.y_2.A(1);
        ComponentsKt.AnimatedOutline(
            this.visible,
            this.modifier,
            this.strokeWidth,
            this.size,
            (V.q_2) composer0,
            updateChangedFlags
        );
        return e8.Unit.INSTANCE;
    }
}
