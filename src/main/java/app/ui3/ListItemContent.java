/*
 * Replays a ButtonsKt.ButtonContainer call with the click handler, modifier, padding, colors, text
 * style and content lambda captured at construction. invoke casts p1 to the Composer and unboxes
 * p2, discarding its value. It then computes the changed flags from changedFlags and passes
 * defaultFlags through as the last argument. The nine fields are final, so every invocation
 * forwards the same values.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;

public final class ListItemContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final ButtonColors colors;
    public final boolean enabled;
    public final TextStyle textStyle;
    /**
     * The composable lambda for the button body, forwarded as is; invoke does not call it
     * directly.
     */
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ListItemContent(
        Function0 onClick,
        Modifier modifier,
        PaddingValues contentPadding,
        ButtonColors colors,
        boolean enabled,
        TextStyle textStyle,
        ComposableLambda content,
        int changedFlags,
        int defaultFlags
    ) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * A null or non-Integer p2 throws at the unboxing, before ButtonContainer is reached.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 marks the call as a restart; defaultFlags is passed unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ButtonsKt.ButtonContainer(
            onClick,
            modifier,
            contentPadding,
            colors,
            enabled,
            textStyle,
            content,
            (Composer) p1,
            updateChangedFlags,
            defaultFlags
        );
        return Unit.INSTANCE;
    }
}
