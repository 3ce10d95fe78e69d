package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;

import material.Material3;
import layout.LayoutModifiers;

public final class IconSpacer implements Function2 {
    public final boolean visible;

    public IconSpacer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed = ((Integer) p2).intValue();
        Composer composer = (Composer) p1;
        // When shouldExecute returns false, only skipToGroupEnd runs and nothing is drawn.
        // visible is read only inside this branch.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.visible) {
                // Each branch starts its own replace group before the shared endReplaceGroup().
                composer.startReplaceGroup(-665678510);
                Material3.Icon(
                    CheckKt.getCheck(Icons.Filled.INSTANCE),
                    null,
                    LayoutModifiers.padding(Modifier.Companion, 3.5f),
                    0L,
                    composer,
                    432,
                    8
                );
            } else {
                composer.startReplaceGroup(-667955057);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
