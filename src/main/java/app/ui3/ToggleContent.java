package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.text.TextStyle;

/**
 * Two button calls share one argument list here. kind 0 selects TextButton and any other value
 * selects OutlinedButton.
 */
public final class ToggleContent implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final boolean checked;
    public final TextStyle icon;
    public final ButtonColors colors;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleContent(
        String text,
        Modifier modifier,
        boolean checked,
        TextStyle icon,
        ButtonColors colors,
        Function0 onClick,
        int changedFlags,
        int defaultFlags,
        int kind
    ) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.checked = checked;
        this.icon = icon;
        this.colors = colors;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind comes from the caller and is not checked, so values such as 2 or -1 fall into the
        // default OutlinedButton branch.
        switch (kind) {
            case 0 -> {
                ((Integer) p2).intValue();
                Composer composer0 = (Composer) p1;
                // The lowest bit of changedFlags is forced on before V.y_2.A, so 4 becomes 5. Both
                // branches do the same, and defaultFlags is passed unchanged.
                int updateChangedFlags = V.y_2.A(changedFlags | 1);
                ButtonsKt.TextButton(
                    text,
                    this.modifier,
                    checked,
                    icon,
                    colors,
                    onClick,
                    (Composer) composer0,
                    updateChangedFlags,
                    defaultFlags
                );
            }
            default -> {
                ((Integer) p2).intValue();
                Composer composer1 = (Composer) p1;
                int updateChangedFlags2 = V.y_2.A(changedFlags | 1);
                ButtonsKt.OutlinedButton(
                    text,
                    this.modifier,
                    checked,
                    icon,
                    colors,
                    onClick,
                    (Composer) composer1,
                    updateChangedFlags2,
                    defaultFlags
                );
            }
        }
        return Unit.INSTANCE;
    }
}
