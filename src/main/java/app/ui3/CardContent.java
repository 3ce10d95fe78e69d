package app.ui3;

/**
 * Forwards all nine captured values to ComponentsKt.TextInput in constructor order. p2 must be a
 * non-null Integer.
 */
public final class CardContent implements s8.Function2 {
    public final String title;
    public final s8.Function1 link;
    public final h0.q_2 modifier;
    public final int maxLines;
    public final boolean enabled;
    public final s8.Function2 content;
    public final boolean visible;
    public final long startPadding;
    public final long endPadding;
    public final int changedFlags;

    public CardContent(
        String title,
        s8.Function1 link,
        h0.q_2 modifier,
        int maxLines,
        boolean enabled,
        s8.Function2 content,
        boolean visible,
        long startPadding,
        long endPadding,
        int changedFlags
    ) {
        this.title = title;
        this.link = link;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.content = content;
        this.visible = visible;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // The lowest bit is forced on before V.y_2.A, so changedFlags 6 becomes 7.
        int updateChangedFlags = V.y_2.A(changedFlags | 1);
        ComponentsKt.TextInput(
            this.title,
            this.link,
            this.modifier,
            this.maxLines,
            this.enabled,
            this.content,
            this.visible,
            this.startPadding,
            this.endPadding,
            (V.q_2) composer0,
            updateChangedFlags
        );
        return e8.Unit.INSTANCE;
    }
}
