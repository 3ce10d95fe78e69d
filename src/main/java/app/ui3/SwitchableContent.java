/*
 * Replays one of two labeled-button calls, picked by the kind field. The content and action fields
 * are typed Object so both shapes can share them: for kind 0 they hold a ComposableLambda and a
 * Function2, and for kind 1 a TextStyle and a ButtonColors. invoke casts them back to match. Each
 * branch passes its own fixed value to updateChangedFlags rather than a captured one.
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

/**
 * Holds one of two calls, chosen by kind. Only the constructors set kind: 0 for the drawer item
 * (ComponentsKt.LabeledButton) and 1 for the filled button (ButtonsKt.LabeledButton).
 */
public final class SwitchableContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object content;
    public final Object action;

    /**
     * Sets kind 0, so content must be a ComposableLambda and action a Function2 to match the casts
     * in the first invoke branch.
     */
    public SwitchableContent(
        Modifier modifier,
        String title,
        boolean enabled,
        Function0 onClick,
        ComposableLambda content,
        Function2 action,
        int changedFlags
    ) {
        this.kind = 0;
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.action = action;
    }

    /**
     * Sets kind 1; title comes before modifier here, in the same order as the
     * ButtonsKt.LabeledButton arguments.
     */
    public SwitchableContent(
        String title,
        Modifier modifier,
        boolean enabled,
        TextStyle content,
        ButtonColors action,
        Function0 onClick,
        int changedFlags
    ) {
        this.kind = 1;
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0 -> {
                ComposableLambda icon = (ComposableLambda) content;
                Function2 badge = (Function2) action;
                ((Integer) p2).intValue();
                // A fixed constant that no field affects, so this branch hands the same flags to
                // ComponentsKt.LabeledButton on every call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                ComponentsKt.LabeledButton(modifier, title, enabled, onClick, icon, badge, (Composer) p1, updateChangedFlags);
            }
            // Only kind 1 reaches here, since no constructor sets any other value.
            default -> {
                TextStyle style = (TextStyle) content;
                ButtonColors buttonColors = (ButtonColors) action;
                ((Integer) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                ButtonsKt.LabeledButton(title, modifier, enabled, style, buttonColors, onClick, (Composer) p1, updateChangedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
