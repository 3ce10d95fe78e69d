package app.ui3;

/**
 * Forwards to ComponentsKt.DefaultText. p1 must be a V.q_2 and p2 a non-null Integer.
 */
public final class LinkText implements s8.Function2 {
    public final J.g_2 link;
    public final h0.q_2 modifier;
    public final String text;
    public final boolean enabled;
    public final long startPadding;
    public final long endPadding;

    public LinkText(J.g_2 link, h0.q_2 modifier, String text, boolean enabled, long startPadding, long endPadding, int kind) {
        this.link = link;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // A fixed value that does not depend on construction, so every invocation gives
        // DefaultText the same flag input.
        int updateChangedFlags = V.y_2.A(49);
        ComponentsKt.DefaultText(
            this.link,
            this.modifier,
            this.text,
            this.enabled,
            this.startPadding,
            this.endPadding,
            (V.q_2) composer0,
            updateChangedFlags
        );
        return e8.Unit.INSTANCE;
    }
}
