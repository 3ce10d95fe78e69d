package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Same argument list as LinkText, but it forwards to LabelText and keeps the caller's flags
 * instead of a fixed value.
 */
public final class ActionText implements Function2 {
    public final TextFieldState link;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final long startPadding;
    public final long endPadding;
    public final int changedFlags;

    public ActionText(
        TextFieldState link,
        Modifier modifier,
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
        Composer composer0 = (Composer) p1;
        // The lowest bit is forced on, so changedFlags 0 gives 1.
        int updateChangedFlags = V.y_2.A(changedFlags | 1);
        ComponentsKt.LabelText(
            this.link,
            this.modifier,
            this.text,
            this.enabled,
            this.startPadding,
            this.endPadding,
            (Composer) composer0,
            updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
