package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Forwards all nine captured values to ComponentsKt.TextInput in constructor order. p2 must be a
 * non-null Integer.
 */
public final class CardContent implements Function2 {
    public final String title;
    public final Function1 link;
    public final Modifier modifier;
    public final int maxLines;
    public final boolean enabled;
    public final Function2 content;
    public final boolean visible;
    public final long startPadding;
    public final long endPadding;
    public final int changedFlags;

    public CardContent(
        String title,
        Function1 link,
        Modifier modifier,
        int maxLines,
        boolean enabled,
        Function2 content,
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
        Composer composer0 = (Composer) p1;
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
            (Composer) composer0,
            updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
