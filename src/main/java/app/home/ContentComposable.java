package app.home;

import J8.CoroutineScope;

import V.q_2;

import app.locals.LocalModel;
import app.modaldrawer.DrawerContent;
import app.modaldrawer.TimeIncrements;
import app.motion.MotionKt;
import app.motion.MotionState;
import app.navigation.NavEntry;
import app.navigation2.EntryContent;
import app.navigation2.RecordContentProvider;
import app.screen.LifecycleScreens;
import app.vpn2.Server;

import s8.Function0;
import s8.Function1;
import s8.Function2;
import e8.Unit;

/**
 * Each kind reads first, second and third as different types, so the constructor arguments must
 * match the kind or the casts throw ClassCastException.
 */
public final class ContentComposable implements Function2 {
    // Selects which composable content is emitted.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes from i2.
     */
    public ContentComposable(Object obj, Object obj2, e8.c_2 function, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = function;
    }

    public ContentComposable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fields are assigned so that case 2 reads scope from first, sheet state from second and the
     * action from third.
     */
    public ContentComposable(Function0 action, CoroutineScope coroutineScope, R.Q_2 sheetState) {
        this.kind = 2;
        this.third = action;
        this.first = coroutineScope;
        this.second = sheetState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Cases 0, 3, 4 and 5 break and reach the shared return of Unit at the end.
            case 0:
                ServerScreens.ServerMessage(
                        (h0.q_2) this.first,
                        (Server) this.second,
                        (Function0) this.third,
                        (q_2) obj,
                        V.y_2.A(1));
                break;
            case 1:
                HomeState state = (HomeState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                R.Q_2 repo = (R.Q_2) this.third;
                q_2 composer = (q_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The second argument depends on the low two bits of obj2: for 2 it is false, and
                // for 0, 1 or 3 it is true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    boolean stateChanged = composer.f(state);
                    Object remembered = composer.J();
                    V.Z_2 empty = V.l_2.a;
                    // The callback is rebuilt only when stateChanged is true or the stored value
                    // is the empty marker. Otherwise the earlier instance is reused.
                    if (stateChanged || remembered == empty) {
                        remembered = new ItemSelectedCallback(state, 1);
                        composer.j0(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    boolean scopeChanged = composer.f(coroutineScope) | composer.f(repo);
                    Object remembered2 = composer.J();
                    // Both scope and sheet state feed the check, so a change in either rebuilds
                    // the action.
                    if (scopeChanged || remembered2 == empty) {
                        // Kind 1 picks the PollingCoroutine branch of LaunchAction.
                        remembered2 = new LaunchAction(coroutineScope, repo, 1);
                        composer.j0(remembered2);
                    }
                    DrawerContent.showDrawerSheet(function1, (Function0) remembered2, composer, 0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 action = (Function0) this.third;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                R.Q_2 sheetState = (R.Q_2) this.second;
                q_2 composer2 = (q_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    boolean scopeChanged2 = composer2.f(coroutineScope2) | composer2.f(sheetState);
                    Object remembered3 = composer2.J();
                    if (scopeChanged2 || remembered3 == V.l_2.a) {
                        // Kind 0 picks the OpenCoroutine branch, unlike case 1.
                        remembered3 = new LaunchAction(coroutineScope2, sheetState, 0);
                        composer2.j0(remembered3);
                    }
                    ServerScreens.ActionButton(null, action, (Function0) remembered3, composer2, 48);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 3:
                TimeIncrements.TimeIncrementRow(
                        (h0.q_2) this.first,
                        (S0.N_2) this.second,
                        (Function1) this.third,
                        (q_2) obj,
                        V.y_2.A(1));
                break;
            case 4:
                LifecycleScreens.Content(
                        (LocalModel) this.first,
                        (androidx.lifecycle.u_2) this.second,
                        (Function1) this.third,
                        (q_2) obj,
                        V.y_2.A(1));
                break;
            case 5:
                MotionKt.Animated(
                        (MotionState) this.first,
                        (d0.e_2) this.second,
                        (Function0) this.third,
                        (q_2) obj,
                        V.y_2.A(1));
                break;
            // Every kind of 6 or more lands here and needs a RecordContentProvider in first.
            default:
                RecordContentProvider recordContentProvider = (RecordContentProvider) this.first;
                NavEntry entry = (NavEntry) this.second;
                EntryContent content = (EntryContent) this.third;
                q_2 composer3 = (q_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    recordContentProvider.saveableStateHolder.l(
                            entry, content, composer3, 0);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
        }
        // Reached only by the cases that break.
        return Unit.INSTANCE;
    }
}
