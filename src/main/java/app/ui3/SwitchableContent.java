package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.ButtonColors;

import androidx.compose.ui.text.TextStyle;

/**
 * Holds one of two calls, chosen by kind. Only the constructors set kind: 0 for the TitledItem
 * form and 1 for the LabeledButton form.
 */
public final class SwitchableContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final Function0 shape;
    public final Object content;
    public final Object action;

    public SwitchableContent(
        Modifier modifier,
        String title,
        boolean enabled,
        Function0 shape,
        ComposableLambda content,
        Function2 action,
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
        Modifier modifier,
        boolean enabled,
        TextStyle content,
        ButtonColors action,
        Function0 shape,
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
                ComposableLambda composablelambdaimpl = (ComposableLambda) content;
                Function2 trailing = (Function2) action;
                ((Integer) p2).intValue();
                // This is a fixed value, not one taken from construction, unlike the wrappers that
                // OR their own stored flags.
                int updateChangedFlags = V.y_2.A(24577);
                ComponentsKt.LabeledButton(modifier, title, enabled, shape, composablelambdaimpl, trailing, (Composer) p1, updateChangedFlags);
            }
            default -> {
                TextStyle style = (TextStyle) content;
                ButtonColors buttonColors2 = (ButtonColors) action;
                ((Integer) p2).intValue();
                int updateChangedFlags2 = V.y_2.A(49);
                ButtonsKt.LabeledButton(title, modifier, enabled, style, buttonColors2, shape, (Composer) p1, updateChangedFlags2);
            }
        }
        return Unit.INSTANCE;
    }
}
