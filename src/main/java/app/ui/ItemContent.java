package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.factory.ProviderFactory;
import app.transition.ComposableContent;
import app.transition.FunctionWrapper;
import app.ui3.ComponentsKt;
import V.l_2;

/**
 * Renders one of four dialog variants chosen by kind. Any kind outside 0 to 2 takes the default
 * branch.
 */
public final class ItemContent implements ComposableContent {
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
                // Adds 4 when composer.f(callback) is true, else 2. Example: flags 0 plus 2 gives
                // changed 2, so (changed & 3) != 2 is false.
                int changed = flags | (composer.changed(callback) ? 4 : 2);
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // True only when bit value 4 is set and bit values 2 and 8 are clear.
                    boolean callbackChanged = (changed & 14) == 4;
                    Object onClick = composer.rememberedValue();
                    // Case 0 builds a new ClickAction when callbackChanged is true or J returned
                    // l_2.a. The other cases check only l_2.a.
                    if (callbackChanged || onClick == l_2.a) {
                        onClick = new ClickAction(callback, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    // Case 0 passes null, lambda3 and lambda4 with 1769520 and 28. The other cases
                    // pass three lambdas with 1794102 and 12.
                    ComponentsKt.BasicDialog((Function0) onClick, u8.a_2.J(1217898905, new DialogBody(callback, 0), composer), null, null, ComposableSingletons.lambda3, ComposableSingletons.lambda4, composer, 1769520, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Each branch stores a ScreenContent holding this, flags and callback. Its
                    // third argument is 3, 4, 5 or 6, depending on the branch.
                    scope.updateScope(new RenderScope(this, flags, callback));
                }
                break;
            }
            case 1: {
                composer.startRestartGroup(-1712955546);
                int changed = flags | (composer.changed(callback) ? 4 : 2);
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    // Cases 1 to 3 build ProviderFactory(24) only when J returns l_2.a. It takes
                    // no callback, so callbackChanged is not checked.
                    if (onClick == l_2.a) {
                        onClick = new ProviderFactory(24);
                        composer.updateRememberedValue(onClick);
                    }
                    ComponentsKt.BasicDialog((Function0) onClick, u8.a_2.J(163235413, new DialogBody(callback, 1), composer), null, ComposableSingletons.lambda6, ComposableSingletons.lambda7, ComposableSingletons.lambda8, composer, 1794102, 12);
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
                    if (onClick == l_2.a) {
                        onClick = new ProviderFactory(24);
                        composer.updateRememberedValue(onClick);
                    }
                    ComponentsKt.BasicDialog((Function0) onClick, u8.a_2.J(-720560659, new DialogBody(callback, 2), composer), null, ComposableSingletons.lambda10, ComposableSingletons.lambda11, ComposableSingletons.lambda12, composer, 1794102, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new RenderScope(this, flags, callback));
                }
                break;
            }
            default: {
                composer.startRestartGroup(376483253);
                int changed = flags | (composer.changed(callback) ? 4 : 2);
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == l_2.a) {
                        onClick = new ProviderFactory(24);
                        composer.updateRememberedValue(onClick);
                    }
                    ComponentsKt.BasicDialog((Function0) onClick, u8.a_2.J(1227826724, new DialogBody(callback, 3), composer), null, ComposableSingletons.lambda15, ComposableSingletons.lambda16, ComposableSingletons.lambda17, composer, 1794102, 12);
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
