/*
 * Draws one of four dialog variants in Compose, chosen by kind. Each variant is a BasicDialog
 * whose body is a remembered DialogBody built from the same callback and kind. Kind 0 passes a
 * remembered ClickAction with index 0, so its handler sends PrimaryAction to the callback; the
 * other kinds pass a ProviderFactory(24) that is built once. Every branch runs the same
 * restartable group: it folds a callback-changed bit into flags, skips the body when nothing
 * changed, and registers a RenderScope so Compose can rerun render with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.factory.ProviderFactory;
import app.transition.ComposableContent;
import app.transition.FunctionWrapper;
import app.ui3.ComponentsKt;

public final class ItemContent implements ComposableContent {
    /**
     * Shared instances for kinds 0 to 3; any other kind falls into the default branch, just as
     * FOURTH does.
     */
    public static final ItemContent FIRST = new ItemContent(0);
    public static final ItemContent SECOND = new ItemContent(1);
    public static final ItemContent THIRD = new ItemContent(2);
    public static final ItemContent FOURTH = new ItemContent(3);
    public final int kind;

    public ItemContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final void render(FunctionWrapper callback, Composer composer, int flags) {
        switch (kind) {
            case 0: {
                composer.startRestartGroup(-382307862);
                // Adds 4 if the callback differs from the last composition, otherwise 2. For
                // example, flags 0 gives 2 & 3 = 2, so the test below is false and the group may
                // skip; a new callback gives 4 & 3 = 0, which is not 2, so the body runs.
                int changed = flags | (composer.changed(callback) ? 4 : 2);
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Bits 1 to 3 of changed reading exactly 4 means the callback differed, so the
                    // ClickAction is rebuilt to capture the new callback instead of reusing the
                    // remembered one.
                    boolean callbackChanged = (changed & 14) == 4;
                    Object onClick = composer.rememberedValue();
                    // The Empty marker means nothing has been remembered yet, which is the case on
                    // first composition.
                    if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new ClickAction(callback, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Unlike kinds 1 to 3, both the third and fourth arguments are null here, so
                    // only two shared lambdas are passed.
                    ComponentsKt.BasicDialog((Function0) onClick, ComposableLambdaKt.rememberComposableLambda(1217898905, true, new DialogBody(callback, 0), composer, 54), null, null, ComposableSingletons.lambda3, ComposableSingletons.lambda4, composer, 1769520, 28);
                } else {
                    // Leaves the output from the previous composition in place when shouldExecute
                    // declines.
                    composer.skipToGroupEnd();
                }
                // endRestartGroup returns null when Compose needs no way to restart this group, so
                // only a non-null scope gets an update block.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // RenderScope keeps this instance, the caller's original flags (not changed)
                    // and the callback, so a restart runs the same branch with the same inputs.
                    scope.updateScope(new RenderScope(this, flags, callback));
                }
                break;
            }
            case 1: {
                composer.startRestartGroup(-1712955546);
                // Uses the same change-bit scheme as kind 0, but no remembered handler depends on
                // the callback here; only the body lambda sees the new one.
                int changed = flags | (composer.changed(callback) ? 4 : 2);
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    // ProviderFactory(24) captures no callback, so it is built only once.
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new ProviderFactory(24);
                        composer.updateRememberedValue(onClick);
                    }
                    ComponentsKt.BasicDialog((Function0) onClick, ComposableLambdaKt.rememberComposableLambda(163235413, true, new DialogBody(callback, 1), composer, 54), null, ComposableSingletons.lambda6, ComposableSingletons.lambda7, ComposableSingletons.lambda8, composer, 1794102, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RenderScope(this, flags, callback));
                }
                break;
            }
            case 2: {
                composer.startRestartGroup(629626878);
                int changed = flags | (composer.changed(callback) ? 4 : 2);
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    // Uses the same once-only factory as kind 1. Kinds 1 to 3 differ only in group
                    // key, body kind and the three shared lambdas.
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new ProviderFactory(24);
                        composer.updateRememberedValue(onClick);
                    }
                    ComponentsKt.BasicDialog((Function0) onClick, ComposableLambdaKt.rememberComposableLambda(-720560659, true, new DialogBody(callback, 2), composer, 54), null, ComposableSingletons.lambda10, ComposableSingletons.lambda11, ComposableSingletons.lambda12, composer, 1794102, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RenderScope(this, flags, callback));
                }
                break;
            }
            // Any kind other than 0, 1 or 2 lands here, so an unexpected kind shows the fourth
            // dialog.
            default: {
                composer.startRestartGroup(376483253);
                int changed = flags | (composer.changed(callback) ? 4 : 2);
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new ProviderFactory(24);
                        composer.updateRememberedValue(onClick);
                    }
                    ComponentsKt.BasicDialog((Function0) onClick, ComposableLambdaKt.rememberComposableLambda(1227826724, true, new DialogBody(callback, 3), composer, 54), null, ComposableSingletons.lambda15, ComposableSingletons.lambda16, ComposableSingletons.lambda17, composer, 1794102, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RenderScope(this, flags, callback));
                }
                break;
            }
        }
    }
}
