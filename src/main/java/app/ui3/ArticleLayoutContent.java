/*
 * Replays a BasicDialog call with arguments captured at construction. The six content values and
 * two flag words sit in final fields. invoke takes the Composer from p1, derives the changed flags
 * from changedFlags, and hands defaultFlags over as the last argument.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Re-invokes ComponentsKt.BasicDialog with the captured arguments. p1 must be a Composer and p2 a
 * non-null Integer, or the cast or the unboxing throws.
 */
public final class ArticleLayoutContent implements Function2 {
    public final Function0 onDismissRequest;
    /**
     * buttons is the only slot typed as ComposableLambda, while icon, title and text are plain
     * Function2 values; all four are forwarded without being called here.
     */
    public final ComposableLambda buttons;
    public final Modifier modifier;
    public final Function2 icon;
    public final Function2 title;
    public final Function2 text;
    public final int changedFlags;
    /**
     * Passed to BasicDialog as its final argument on every invocation, with no bits added or
     * cleared, unlike changedFlags.
     */
    public final int defaultFlags;

    public ArticleLayoutContent(
        Function0 onDismissRequest,
        ComposableLambda buttons,
        Modifier modifier,
        Function2 icon,
        Function2 title,
        Function2 text,
        int changedFlags,
        int defaultFlags
    ) {
        this.onDismissRequest = onDismissRequest;
        this.buttons = buttons;
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Bit 0 marks the call as a restart; defaultFlags is passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ComponentsKt.BasicDialog(
            this.onDismissRequest,
            this.buttons,
            this.modifier,
            this.icon,
            this.title,
            this.text,
            (Composer) p1,
            updateChangedFlags,
            this.defaultFlags
        );
        // Function2 must return an object, so Unit.INSTANCE is returned after BasicDialog.
        return Unit.INSTANCE;
    }
}
