package app.home;

import kotlinx.coroutines.CoroutineScope;
import J8.H_2;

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
                H_2.t(this.scope, null, null, new OpenCoroutine(this.sheetState, null), 3);
                break;
            // invoke returns Unit right after the hand-off, without a result from the coroutine.
            default:
                H_2.t(this.scope, null, null, new PollingCoroutine(this.sheetState, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
