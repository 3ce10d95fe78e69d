package app.ui3;

/**
 * Re-invokes ComponentsKt.BasicDialog with the captured arguments. p1 must be a V.q_2 and p2 a
 * non-null Integer, or the cast or the unboxing throws.
 */
public final class ArticleLayoutContent implements s8.Function2 {
    public final s8.Function0 scope;
    public final d0.e_2 content;
    public final h0.q_2 modifier;
    public final s8.Function2 header;
    public final s8.Function2 footer;
    public final s8.Function2 body;
    public final int changedFlags;
    public final int defaultFlags;

    public ArticleLayoutContent(
        s8.Function0 scope,
        d0.e_2 content,
        h0.q_2 modifier,
        s8.Function2 header,
        s8.Function2 footer,
        s8.Function2 body,
        int changedFlags,
        int defaultFlags
    ) {
        this.scope = scope;
        this.content = content;
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // The lowest bit is forced on before V.y_2.A, so changedFlags 6 becomes 7. defaultFlags is
        // passed through unchanged.
        int updateChangedFlags = V.y_2.A(this.changedFlags | 1);
        ComponentsKt.BasicDialog(
            this.scope,
            this.content,
            this.modifier,
            this.header,
            this.footer,
            this.body,
            (V.q_2) composer0,
            updateChangedFlags,
            this.defaultFlags
        );
        return e8.Unit.INSTANCE;
    }
}
