/*
 * Re-emits one of two composables that each take a modifier and two actions, as a Compose lambda
 * of a Composer and flags. Kind 0 shows ServerScreens.ActionButton and any other kind shows
 * LocationsScreens.LocationsActions, both given the stored values in the same order. The
 * constructor's changed argument is not stored and obj2 is never read, so the flags come only from
 * the constant in each branch.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.locations.LocationsScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 action;
    public final Function0 secondaryAction;
    public final int kind;

    public ThemedContent(androidx.compose.ui.Modifier modifier, Function0 action, Function0 secondaryAction, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.action = action;
        this.secondaryAction = secondaryAction;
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
