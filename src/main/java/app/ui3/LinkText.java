package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Forwards to ComponentsKt.StateTextInput. p1 must be a Composer and p2 a non-null Integer.
 */
public final class LinkText implements Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;

    public LinkText(TextFieldState state, Modifier modifier, String label, boolean enabled, long containerColor, long contentColor, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // A fixed value that does not depend on construction, so every invocation gives
        // StateTextInput the same flag input.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ComponentsKt.StateTextInput(
            this.state,
            this.modifier,
            this.label,
            this.enabled,
            this.containerColor,
            this.contentColor,
            (Composer) p1,
            updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
