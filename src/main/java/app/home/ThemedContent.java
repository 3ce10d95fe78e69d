package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.locations.LocationsScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Kind 0 gives ServerScreens.ActionButton and any other kind gives LocationsActions, both with the
 * same modifier and two actions.
 */
public final class ThemedContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 action;
    public final Function0 secondaryAction;
    public final int kind;

    public ThemedContent(androidx.compose.ui.Modifier modifier, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.action = function0;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        switch (this.kind) {
            case 0:
                // Kind 0 passes 49 to updateChangedFlags, while the other branch passes 1.
                flags = RecomposeScopeImplKt.updateChangedFlags(49);
                ServerScreens.ActionButton(
                        this.modifier, this.action, this.secondaryAction, (Composer) obj, flags);
                break;
            default:
                flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LocationsScreens.LocationsActions(this.modifier, this.action, this.secondaryAction, (Composer) obj, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
