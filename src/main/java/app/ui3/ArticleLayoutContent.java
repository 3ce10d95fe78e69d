package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Re-invokes ComponentsKt.BasicDialog with the captured arguments. p1 must be a V.q_2 and p2 a
 * non-null Integer, or the cast or the unboxing throws.
 */
public final class ArticleLayoutContent implements Function2 {
    public final Function0 scope;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 body;
    public final int changedFlags;
    public final int defaultFlags;

    public ArticleLayoutContent(
        Function0 scope,
        ComposableLambda content,
        Modifier modifier,
        Function2 header,
        Function2 footer,
        Function2 body,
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
        Composer composer0 = (Composer) p1;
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
            (Composer) composer0,
            updateChangedFlags,
            this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}
