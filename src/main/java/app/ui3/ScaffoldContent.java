package app.ui3;

import p0.K_2;

import z.O_2;

/**
 * Forwards the captured values to ComponentsKt.BadgedIconButton. p1 must be a V.q_2 and p2 a
 * non-null Integer.
 */
public final class ScaffoldContent implements s8.Function2 {
    public final h0.q_2 modifier;
    /**
     * count is boxed, so a null count is passed to BadgedIconButton as is.
     */
    public final Integer count;
    public final d0.e_2 header;
    public final s8.Function2 body;
    public final K_2 colors;
    public final O_2 shape;
    public final s8.Function3 border;
    public final s8.Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ScaffoldContent(
        h0.q_2 modifier,
        Integer count,
        d0.e_2 header,
        s8.Function2 body,
        K_2 colors,
        O_2 shape,
        s8.Function3 border,
        s8.Function0 content,
        int changedFlags,
        int defaultFlags
    ) {
        this.modifier = modifier;
        this.count = count;
        this.header = header;
        this.body = body;
        this.colors = colors;
        this.shape = shape;
        this.border = border;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // The lowest bit is forced on, so 10 becomes 11. defaultFlags is passed unchanged.
        int updateChangedFlags = V.y_2.A(changedFlags | 1);
        ComponentsKt.BadgedIconButton(
            this.modifier,
            this.count,
            this.header,
            this.body,
            this.colors,
            this.shape,
            this.border,
            this.content,
            (V.q_2) composer0,
            updateChangedFlags,
            defaultFlags
        );
        return e8.Unit.INSTANCE;
    }
}
