package app.ui3;

import R.n1_2;

import z.a0_2;

/**
 * Forwards the captured arguments to ComponentsKt.DialogContainer in constructor order. p2 must be
 * a non-null Integer.
 */
public final class NavContent implements s8.Function2 {
    public final s8.Function2 content;
    public final h0.q_2 modifier;
    public final s8.Function2 footer;
    public final s8.Function3 shape;
    public final long elevation;
    public final a0_2 colors;
    public final n1_2 border;
    public final int changedFlags;
    public final int defaultFlags;

    public NavContent(
        s8.Function2 content,
        h0.q_2 modifier,
        s8.Function2 footer,
        s8.Function3 shape,
        long elevation,
        a0_2 colors,
        n1_2 border,
        int changedFlags,
        int defaultFlags
    ) {
        this.content = content;
        this.modifier = modifier;
        this.footer = footer;
        this.shape = shape;
        this.elevation = elevation;
        this.colors = colors;
        this.border = border;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // The lowest bit is forced on before V.y_2.A, so 2 becomes 3. defaultFlags is not altered.
        int updateChangedFlags = V.y_2.A(changedFlags | 1);
        ComponentsKt.DialogContainer(
            this.content,
            this.modifier,
            this.footer,
            this.shape,
            this.elevation,
            this.colors,
            this.border,
            (V.q_2) composer0,
            updateChangedFlags,
            defaultFlags
        );
        return e8.Unit.INSTANCE;
    }
}
