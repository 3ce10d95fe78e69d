/*
 * Replays a BadgedIconButton call with arguments captured at construction: a modifier, an optional
 * count, label and icon slots, a shape, padding, a trailing lambda and a click handler. invoke
 * takes the Composer from p1, computes the changed flags from the stored changedFlags, and passes
 * defaultFlags through unchanged as the final argument. All fields are final, so each invocation
 * repeats the same call.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Forwards the captured values to ComponentsKt.BadgedIconButton. p1 must be a Composer and p2 a
 * non-null Integer.
 */
public final class ScaffoldContent implements Function2 {
    public final Modifier modifier;
    /**
     * A boxed Integer, so it may hold null; it is forwarded as is, and this class never unboxes
     * it.
     */
    public final Integer count;
    public final ComposableLambda label;
    public final Function2 icon;
    public final Shape shape;
    public final PaddingValues contentPadding;
    /**
     * A three-argument lambda forwarded to BadgedIconButton; it is not called here.
     */
    public final Function3 trailing;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ScaffoldContent(
        Modifier modifier,
        Integer count,
        ComposableLambda label,
        Function2 icon,
        Shape shape,
        PaddingValues contentPadding,
        Function3 trailing,
        Function0 onClick,
        int changedFlags,
        int defaultFlags
    ) {
        this.modifier = modifier;
        this.count = count;
        this.label = label;
        this.icon = icon;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.trailing = trailing;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The unboxed value of p2 is discarded.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 marks the call as a restart; defaultFlags is passed unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComponentsKt.BadgedIconButton(
            this.modifier,
            this.count,
            this.label,
            this.icon,
            this.shape,
            this.contentPadding,
            this.trailing,
            this.onClick,
            (Composer) p1,
            updateChangedFlags,
            defaultFlags
        );
        // Unit.INSTANCE satisfies the Function2 return type.
        return Unit.INSTANCE;
    }
}
