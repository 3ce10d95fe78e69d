package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Forwards to ComponentsKt.DefaultText. p1 must be a V.q_2 and p2 a non-null Integer.
 */
public final class LinkText implements Function2 {
    public final TextFieldState link;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final long startPadding;
    public final long endPadding;

    public LinkText(TextFieldState link, Modifier modifier, String text, boolean enabled, long startPadding, long endPadding, int kind) {
        this.link = link;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        Composer composer0 = (Composer) p1;
        // A fixed value that does not depend on construction, so every invocation gives
        // DefaultText the same flag input.
        int updateChangedFlags = V.y_2.A(49);
        ComponentsKt.DefaultText(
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
