/*
 * Replays a TopBar call with a title slot, a navigation icon, an actions lambda, a color, window
 * insets and a colors object captured at construction. Both flag words are stored. invoke derives
 * the changed flags from changedFlags through updateChangedFlags and sends defaultFlags unchanged,
 * after the Composer taken from p1.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import material.TopBarColors;

import androidx.compose.foundation.layout.WindowInsets;

/**
 * Forwards the captured arguments to ComponentsKt.TopBar in constructor order. p2 must be
 * a non-null Integer.
 */
public final class NavContent implements Function2 {
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    /**
     * A three-argument lambda, unlike the two-argument title and navigationIcon slots; it is
     * forwarded without being called here.
     */
    public final Function3 actions;
    /**
     * Held as a long and forwarded to TopBar unchanged, alongside the separate colors object.
     */
    public final long containerColor;
    public final WindowInsets windowInsets;
    public final TopBarColors colors;
    public final int changedFlags;
    public final int defaultFlags;

    public NavContent(
        Function2 title,
        Modifier modifier,
        Function2 navigationIcon,
        Function3 actions,
        long containerColor,
        WindowInsets windowInsets,
        TopBarColors colors,
        int changedFlags,
        int defaultFlags
    ) {
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.containerColor = containerColor;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Integer in p2 is unboxed and its value discarded.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 marks the call as a restart; defaultFlags is not altered.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComponentsKt.TopBar(
            this.title,
            this.modifier,
            this.navigationIcon,
            this.actions,
            this.containerColor,
            this.windowInsets,
            this.colors,
            (Composer) p1,
            updateChangedFlags,
            defaultFlags
        );
        // Function2 needs an object result, so Unit.INSTANCE is returned once TopBar finishes.
        return Unit.INSTANCE;
    }
}
