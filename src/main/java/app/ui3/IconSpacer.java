package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import R.a0_2;

public final class IconSpacer implements Function2 {
    public final boolean visible;

    public IconSpacer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Integer) p2).intValue();
        Composer composer0 = (Composer) p1;
        // When O returns false, only R runs and nothing is drawn. visible is read only inside this
        // branch.
        if (composer0.shouldExecute((i & 3) != 2, i & 1)) {
            if (this.visible) {
                // Each visible branch calls Y exactly once before the shared p(false).
                composer0.startReplaceGroup(-665678510);
                a0_2.b(
                    G2.f_2.o(),
                    null,
                    androidx.compose.foundation.layout.b_2.f(h0.n_2.a, (float) 3.5),
                    0L,
                    (Composer) composer0,
                    432,
                    8
                );
            } else {
                composer0.startReplaceGroup(-667955057);
            }
            composer0.endReplaceGroup();
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
