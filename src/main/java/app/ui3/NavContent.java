package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import material.TopBarColors;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * Forwards the captured arguments to ComponentsKt.DialogContainer in constructor order. p2 must be
 * a non-null Integer.
 */
public final class NavContent implements Function2 {
    public final Function2 content;
    public final Modifier modifier;
    public final Function2 footer;
    public final Function3 shape;
    public final long elevation;
    public final WindowInsets colors;
    public final TopBarColors border;
    public final int changedFlags;
    public final int defaultFlags;

    public NavContent(
        Function2 content,
        Modifier modifier,
        Function2 footer,
        Function3 shape,
        long elevation,
        WindowInsets colors,
        TopBarColors border,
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
        Composer composer0 = (Composer) p1;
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
            (Composer) composer0,
            updateChangedFlags,
            defaultFlags
        );
        return Unit.INSTANCE;
    }
}
