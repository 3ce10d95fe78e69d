package app.home;

import J8.CoroutineScope;
import J8.H_2;

import s8.Function0;
import e8.Unit;

/**
 * Kind 0 starts OpenCoroutine and any other kind starts PollingCoroutine, both in the given scope
 * with the same sheet state.
 */
public final class LaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final R.Q_2 sheetState;
    public final int kind;

    public LaunchAction(CoroutineScope coroutineScope, R.Q_2 sheetState, int i) {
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
