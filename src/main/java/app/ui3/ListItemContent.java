package app.ui3;

import S0.TextStyle;

import z.O_2;

/**
 * Re-invokes ButtonsKt.ButtonContainer with the captured arguments. p2 must be a non-null Integer,
 * or the unboxing throws.
 */
public final class ListItemContent implements s8.Function2 {
    public final s8.Function0 scope;
    public final h0.q_2 modifier;
    public final O_2 shape;
    public final R.r_2 colors;
    public final boolean enabled;
    public final TextStyle icon;
    public final d0.e_2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ListItemContent(
        s8.Function0 scope,
        h0.q_2 modifier,
        O_2 shape,
        R.r_2 colors,
        boolean enabled,
        TextStyle icon,
        d0.e_2 content,
        int changedFlags,
        int defaultFlags
    ) {
        this.scope = scope;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.icon = icon;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // The lowest bit is forced on, so changedFlags 0 gives 1 and 2 gives 3. defaultFlags is
        // passed unchanged.
        int updateChangedFlags = V.y_2.A(changedFlags | 1);
        ButtonsKt.ButtonContainer(
            scope,
            modifier,
            shape,
            colors,
            enabled,
            icon,
            content,
            (V.q_2) composer0,
            updateChangedFlags,
            defaultFlags
        );
        return e8.Unit.INSTANCE;
    }
}
