package app.ui3;

public final class SpacedRow implements s8.Function2 {
    public final h0.q_2 modifier;
    public final float spacing;
    public final int changedFlags;
    public final int defaultFlags;

    public SpacedRow(h0.q_2 modifier, float spacing, int changedFlags, int defaultFlags) {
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
        ComponentsKt.HorizontalDivider(modifier, spacing, (V.q_2) p1, $changed1, defaultFlags);
        return e8.Unit.INSTANCE;
    }
}
