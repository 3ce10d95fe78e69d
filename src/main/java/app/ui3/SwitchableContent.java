package app.ui3;

import S0.TextStyle;

/**
 * Holds one of two calls, chosen by kind. Only the constructors set kind: 0 for the TitledItem
 * form and 1 for the LabeledButton form.
 */
public final class SwitchableContent implements s8.Function2 {
    public final int kind;
    public final h0.q_2 modifier;
    public final String title;
    public final boolean enabled;
    public final s8.Function0 shape;
    public final Object content;
    public final Object action;

    public SwitchableContent(
        h0.q_2 modifier,
        String title,
        boolean enabled,
        s8.Function0 shape,
        d0.e_2 content,
        s8.Function2 action,
        int changedFlags
    ) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.shape = shape;
        this.content = content;
        this.action = action;
    }

    public SwitchableContent(
        String title,
        h0.q_2 modifier,
        boolean enabled,
        TextStyle content,
        R.r_2 action,
        s8.Function0 shape,
        int changedFlags
    ) {
        this.kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // content and action are cast differently in each branch, so each branch depends on the
        // constructor that fixed kind. The default branch takes every kind other than 0.
        switch (kind) {
            case 0 -> {
                d0.e_2 composablelambdaimpl = (d0.e_2) content;
                s8.Function2 trailing = (s8.Function2) action;
                ((Integer) p2).intValue();
                // This is a fixed value, not one taken from construction, unlike the wrappers that
                // OR their own stored flags.
                int updateChangedFlags = V.y_2.A(24577);
                ComponentsKt.TitledItem(modifier, title, enabled, shape, composablelambdaimpl, trailing, (V.q_2) p1, updateChangedFlags);
            }
            default -> {
                TextStyle style = (TextStyle) content;
                R.r_2 buttonColors2 = (R.r_2) action;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = V.y_2.A(49);
                ButtonsKt.LabeledButton(title, modifier, enabled, style, buttonColors2, shape, (V.q_2) p1, updateChangedFlags2);
            }
        }
        return e8.Unit.INSTANCE;
    }
}
