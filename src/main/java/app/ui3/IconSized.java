package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import material.Material3;
import layout.LayoutModifiers;

public final class IconSized implements Function2 {
    public final float size;

    public IconSized(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed = ((Integer) p2).intValue();
        Composer composer = (Composer) p1;
        // When shouldExecute is false, only skipToGroupEnd runs and no icon is emitted. The icon is
        // sized first, and the 4.5 dp padding wraps that result.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Material3.Icon(
                PainterResources_androidKt.painterResource(2131165229, composer, 0),
                null,
                LayoutModifiers.padding(
                    LayoutModifiers.size(Modifier.Companion, this.size), 4.5f),
                0L,
                composer,
                48,
                8
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
