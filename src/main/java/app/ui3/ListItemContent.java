package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Re-invokes ButtonsKt.ButtonContainer with the captured arguments. p2 must be a non-null Integer,
 * or the unboxing throws.
 */
public final class ListItemContent implements Function2 {
    public final Function0 scope;
    public final Modifier modifier;
    public final PaddingValues shape;
    public final ButtonColors colors;
    public final boolean enabled;
    public final TextStyle icon;
    public final ComposableLambda content;
    public final int changedFlags;
    public final int defaultFlags;

    public ListItemContent(
        Function0 scope,
        Modifier modifier,
        PaddingValues shape,
        ButtonColors colors,
        boolean enabled,
        TextStyle icon,
        ComposableLambda content,
        int changedFlags,
        int defaultFlags
    ) {
        this.scope = scope;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.icon = icon;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        Composer composer0 = (Composer) p1;
        // The lowest bit is forced on, so changedFlags 0 gives 1 and 2 gives 3. defaultFlags is
        // passed unchanged.
        int updateChangedFlags = V.y_2.A(changedFlags | 1);
        ButtonsKt.ButtonContainer(
            scope,
            modifier,
            shape,
            colors,
            enabled,
            icon,
            content,
            (Composer) composer0,
            updateChangedFlags,
            defaultFlags
        );
        return Unit.INSTANCE;
    }
}
