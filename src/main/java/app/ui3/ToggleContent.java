/*
 * Replays either a TextButton or an OutlinedButton call with the same captured text, modifier,
 * enabled state, text style, colors, click handler and flag words. kind picks the target at each
 * invoke. Both targets take the arguments in the same order, so the two branches differ only in
 * the method they call. invoke casts p1 to the Composer and unboxes p2, discarding its value.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.text.TextStyle;

public final class ToggleContent implements Function2 {
    /**
     * Set from the last constructor argument and never changed, so one instance always renders the
     * same button type.
     */
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final ButtonColors colors;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Forwarded untouched to whichever button is called, after the derived changed flags.
     */
    public final int defaultFlags;

    public ToggleContent(
        String text,
        Modifier modifier,
        boolean enabled,
        TextStyle textStyle,
        ButtonColors colors,
        Function0 onClick,
        int changedFlags,
        int defaultFlags,
        int kind
    ) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.colors = colors;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind comes from the caller and is not checked, so every value but 0 falls into the
        // default OutlinedButton branch.
        switch (kind) {
            case 0 -> {
                ((Integer) p2).intValue();
                // Bit 0 marks the call as a restart. Both branches do the same, and defaultFlags is
                // passed unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ButtonsKt.TextButton(
                    text,
                    this.modifier,
                    enabled,
                    textStyle,
                    colors,
                    onClick,
                    (Composer) p1,
                    updateChangedFlags,
                    defaultFlags
                );
            }
            default -> {
                ((Integer) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Gets exactly the argument list that TextButton gets above.
                ButtonsKt.OutlinedButton(
                    text,
                    this.modifier,
                    enabled,
                    textStyle,
                    colors,
                    onClick,
                    (Composer) p1,
                    updateChangedFlags,
                    defaultFlags
                );
            }
        }
        // Unit.INSTANCE is returned from both branches because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
