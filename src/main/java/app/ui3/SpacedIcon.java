/*
 * Draws a padded filled check icon in the stored tint when visible is true, and draws nothing when
 * it is false. invoke reads the changed bits from p2 and the Composer from p1. shouldExecute uses
 * those bits to decide whether the body runs or the group is skipped. The two startReplaceGroup
 * keys differ so the composer can tell the icon branch from the empty branch.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;

import material.Material3;
import layout.LayoutModifiers;

public final class SpacedIcon implements Function2 {
    public final boolean visible;
    public final long tint;

    /**
     * The parameter order is tint then visible, the reverse of the field order.
     */
    public SpacedIcon(long tint, boolean visible) {
        this.visible = visible;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed = ((Integer) p2).intValue();
        Composer composer = (Composer) p1;
        // If shouldExecute returns false, skipToGroupEnd is called and the icon is skipped whatever
        // visible holds. Otherwise exactly one startReplaceGroup comes before endReplaceGroup().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.visible) {
                composer.startReplaceGroup(-463130805);
                Material3.Icon(
                    CheckKt.getCheck(Icons.Filled.INSTANCE),
                    null,
                    LayoutModifiers.padding(Modifier.Companion, 4.5f),
                    this.tint,
                    composer,
                    432,
                    0
                );
            } else {
                composer.startReplaceGroup(-464391699);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
