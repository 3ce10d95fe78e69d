package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import R.a0_2;

public final class IconSized implements Function2 {
    public final float size;

    public IconSized(float size) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Integer) p2).intValue();
        Composer composer0 = (Composer) p1;
        // When O is false, only R runs and no icon is emitted. size is applied to h0.n_2.a first,
        // and b_2.f with 4.5 wraps that result.
        if (composer0.shouldExecute((i & 3) != 2, i & 1)) {
            a0_2.a(
                b3.a_2.y(2131165229, composer0),
                null,
                androidx.compose.foundation.layout.b_2.f(
                    androidx.compose.foundation.layout.d_2.i(h0.n_2.a, this.size), (float) 4.5),
                0L,
                (Composer) composer0,
                48,
                8
            );
        } else {
            composer0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
