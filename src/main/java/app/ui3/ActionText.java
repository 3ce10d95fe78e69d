/*
 * Stores the arguments of one StateTextInputImpl call and replays that call each time the object
 * is invoked as a Function2. The constructor copies seven values into final fields. invoke then
 * casts p1 to the Composer, unboxes p2 and discards its value, derives the flags from the stored
 * changedFlags, and passes everything to StateTextInputImpl in field order.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.input.TextFieldState;

/**
 * Same argument list as LinkText, but it forwards to StateTextInputImpl and keeps the
 * caller's flags instead of a fixed value.
 */
public final class ActionText implements Function2 {
    public final TextFieldState state;
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final long containerColor;
    public final long contentColor;
    /**
     * Stored exactly as the caller gave it. Each invoke ORs in bit 0 on a local copy, so the field
     * itself never changes.
     */
    public final int changedFlags;

    public ActionText(
        TextFieldState state,
        Modifier modifier,
        String label,
        boolean enabled,
        long containerColor,
        long contentColor,
        int changedFlags
    ) {
        this.state = state;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 marks the call as a restart of its own scope.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComponentsKt.StateTextInputImpl(
            this.state,
            this.modifier,
            this.label,
            this.enabled,
            this.containerColor,
            this.contentColor,
            (Composer) p1,
            updateChangedFlags
        );
        // Function2 must return an object, so Unit.INSTANCE is returned once StateTextInputImpl
        // finishes.
        return Unit.INSTANCE;
    }
}
