package app.ui3;

import R.a0_2;

public final class IconSpacer implements s8.Function2 {
    public final boolean visible;

    public IconSpacer(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // When O returns false, only R runs and nothing is drawn. visible is read only inside this
        // branch.
        if (composer0.O(i & 1, (i & 3) != 2)) {
            if (this.visible) {
                // Each visible branch calls Y exactly once before the shared p(false).
                composer0.Y(-665678510);
                a0_2.b(
                    G2.f_2.o(),
                    null,
                    androidx.compose.foundation.layout.b_2.f(h0.n_2.a, (float) 3.5),
                    0L,
                    (V.q_2) composer0,
                    432,
                    8
                );
            } else {
                composer0.Y(-667955057);
            }
            composer0.p(false);
        } else {
            composer0.R();
        }
        return e8.Unit.INSTANCE;
    }
}
