package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Forwards the captured values to ComponentsKt.BadgedIconButton. p1 must be a V.q_2 and p2 a
 * non-null Integer.
 */
public final class ScaffoldContent implements Function2 {
    public final Modifier modifier;
    /**
     * count is boxed, so a null count is passed to BadgedIconButton as is.
     */
    public final Integer count;
    public final ComposableLambda header;
    public final Function2 body;
    public final Shape colors;
    public final PaddingValues shape;
    public final Function3 border;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ScaffoldContent(
        Modifier modifier,
        Integer count,
        ComposableLambda header,
        Function2 body,
        Shape colors,
        PaddingValues shape,
        Function3 border,
        Function0 content,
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
        Composer composer0 = (Composer) p1;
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
            (Composer) composer0,
            updateChangedFlags,
            defaultFlags
        );
        return Unit.INSTANCE;
    }
}
