package app.ui3;

/**
 * Same argument list as LinkText, but it forwards to LabelText and keeps the caller's flags
 * instead of a fixed value.
 */
public final class ActionText implements s8.Function2 {
    public final J.g_2 link;
    public final h0.q_2 modifier;
    public final String text;
    public final boolean enabled;
    public final long startPadding;
    public final long endPadding;
    public final int changedFlags;

    public ActionText(
        J.g_2 link,
        h0.q_2 modifier,
        String text,
        boolean enabled,
        long startPadding,
        long endPadding,
        int changedFlags
    ) {
        this.link = link;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // The lowest bit is forced on, so changedFlags 0 gives 1.
        int updateChangedFlags = V.y_2.A(changedFlags | 1);
        ComponentsKt.LabelText(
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
