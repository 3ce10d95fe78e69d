package app.ui3;

import S0.TextStyle;

/**
 * Two button calls share one argument list here. kind 0 selects TextButton and any other value
 * selects OutlinedButton.
 */
public final class ToggleContent implements s8.Function2 {
    public final int kind;
    public final String text;
    public final h0.q_2 modifier;
    public final boolean checked;
    public final TextStyle icon;
    public final R.r_2 colors;
    public final s8.Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ToggleContent(
        String text,
        h0.q_2 modifier,
        boolean checked,
        TextStyle icon,
        R.r_2 colors,
        s8.Function0 onClick,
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
                V.q_2 composer0 = (V.q_2) p1;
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
                    (V.q_2) composer0,
                    updateChangedFlags,
                    defaultFlags
                );
            }
            default -> {
                ((Integer) p2).intValue();
                V.q_2 composer1 = (V.q_2) p1;
                int updateChangedFlags2 = V.y_2.A(changedFlags | 1);
                ButtonsKt.OutlinedButton(
                    text,
                    this.modifier,
                    checked,
                    icon,
                    colors,
                    onClick,
                    (V.q_2) composer1,
                    updateChangedFlags2,
                    defaultFlags
                );
            }
        }
        return e8.Unit.INSTANCE;
    }
}
