package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DetailContent implements Function2 {
    public final int kind;
    public final String title;
    public final boolean enabled;
    public final long id;
    public final Function0 onClick;
    public final Object owner;

    /**
     * owner must match kind: a u0.b_2 when kind is 0 and a v0.f_2 otherwise. A mismatch makes the
     * cast in invoke throw ClassCastException.
     */
    public DetailContent(Object owner, String title, boolean enabled, long id, Function0 onClick, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.title = title;
        this.enabled = enabled;
        this.id = id;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches pass the fixed value 1 to V.y_2.A. They differ only in the owner type and
        // the target call.
        switch (kind) {
            case 0 -> {
                Painter painter0 = (Painter) owner;
                ((Integer) p2).intValue();
                Composer composer0 = (Composer) p1;
                int updateChangedFlags = V.y_2.A(1);
                ComponentsKt.PainterButton(painter0, title, enabled, id, onClick, (Composer) composer0, updateChangedFlags);
            }
            default -> {
                ImageVector imageVector1 = (ImageVector) owner;
                ((Integer) p2).intValue();
                Composer composer1 = (Composer) p1;
                int updateChangedFlags2 = V.y_2.A(1);
                ComponentsKt.ImageVectorButton(imageVector1, title, enabled, id, onClick, (Composer) composer1, updateChangedFlags2);
            }
        }
        return Unit.INSTANCE;
    }
}
