package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import R.a0_2;

public final class SpacedIcon implements Function2 {
    public final boolean visible;
    public final long tint;

    /**
     * The argument order is tint then visible, the reverse of the field declarations.
     */
    public SpacedIcon(long tint, boolean visible) {
        this.visible = visible;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Integer) p2).intValue();
        Composer composer0 = (Composer) p1;
        // If O returns false, R is called and the icon is skipped whatever visible holds.
        // Otherwise exactly one Y call comes before p(false).
        if (composer0.shouldExecute((i & 3) != 2, i & 1)) {
            if (this.visible) {
                composer0.startReplaceGroup(-463130805);
                a0_2.b(
                    G2.f_2.o(),
                    null,
                    androidx.compose.foundation.layout.b_2.f(h0.n_2.a, (float) 4.5),
                    this.tint,
                    (Composer) composer0,
                    432,
                    0
                );
            } else {
                composer0.startReplaceGroup(-464391699);
            }
            composer0.endReplaceGroup();
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
