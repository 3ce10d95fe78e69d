package app.home;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0 starts OpenCoroutine and any other kind starts PollingCoroutine, both in the given scope
 * with the same sheet state.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final androidx.compose.material3.DrawerState sheetState;
    public final int kind;

    public LaunchAction(CoroutineScope coroutineScope, androidx.compose.material3.DrawerState sheetState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OpenCoroutine(this.sheetState, null));
                break;
            // invoke returns Unit right after the hand-off, without a result from the coroutine.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollingCoroutine(this.sheetState, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
