/*
 * Replays a TextInput call for a text field whose value and change callback are captured at
 * construction. invoke reads the Composer from p1, turns the stored changedFlags into the flag
 * argument through updateChangedFlags, and passes the nine stored values in constructor order,
 * followed by the Composer and the flags. All fields are final, so every invocation shows the same
 * value string.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CardContent implements Function2 {
    public final String value;
    /**
     * Passed through to TextInput untouched; this class never calls it itself.
     */
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int minLines;
    public final boolean singleLine;
    public final Function2 trailing;
    public final boolean enabled;
    public final long containerColor;
    public final long textColor;
    public final int changedFlags;

    public CardContent(
        String value,
        Function1 onValueChange,
        Modifier modifier,
        int minLines,
        boolean singleLine,
        Function2 trailing,
        boolean enabled,
        long containerColor,
        long textColor,
        int changedFlags
    ) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.minLines = minLines;
        this.singleLine = singleLine;
        this.trailing = trailing;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.changedFlags = changedFlags;
    }

    /**
     * The unboxed value of p2 is discarded, but a null or non-Integer p2 still throws before
     * TextInput runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 marks the call as a restart of its own scope.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComponentsKt.TextInput(
            this.value,
            this.onValueChange,
            this.modifier,
            this.minLines,
            this.singleLine,
            this.trailing,
            this.enabled,
            this.containerColor,
            this.textColor,
            (Composer) p1,
            updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
