/*
 * Wraps a coroutine scope and a drawer state into a callback that launches a new coroutine on each
 * call and returns at once, without waiting for it. ContentComposable remembers these callbacks,
 * using kind 0 for its action button and kind 1 for the drawer sheet.
 */
package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0 starts OpenCoroutine and any other kind starts CloseCoroutine, both in the given scope
 * with the same drawer state.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final androidx.compose.material3.DrawerState drawerState;
    public final int kind;

    public LaunchAction(CoroutineScope coroutineScope, androidx.compose.material3.DrawerState drawerState, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call launches a separate coroutine, so repeated calls start overlapping
                // coroutines on the same drawer state. EmptyCoroutineContext adds nothing to the
                // scope's own context.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenCoroutine(this.drawerState, null));
                break;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseCoroutine(this.drawerState, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
