package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DetailContent implements Function2 {
    public final int kind;
    public final String contentDescription;
    public final boolean enabled;
    public final long tint;
    public final Function0 onClick;
    public final Object icon;

    /**
     * icon must match kind: a Painter when kind is 0 and an ImageVector otherwise. A mismatch makes
     * the cast in invoke throw ClassCastException.
     */
    public DetailContent(Object icon, String contentDescription, boolean enabled, long tint, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches pass the fixed value 1 to updateChangedFlags. They differ only in the icon
        // type and the target call.
        switch (kind) {
            case 0 -> {
                Painter painter = (Painter) icon;
                ((Integer) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.PainterButton(painter, contentDescription, enabled, tint, onClick, (Composer) p1, updateChangedFlags);
            }
            default -> {
                ImageVector imageVector = (ImageVector) icon;
                ((Integer) p2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.ImageVectorButton(imageVector, contentDescription, enabled, tint, onClick, (Composer) p1, updateChangedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
