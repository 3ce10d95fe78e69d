/*
 * Emits one of several composable bodies as a Compose lambda of a Composer and an Integer of
 * changed flags, with kind choosing the body and the three stored objects supplying its arguments.
 * Kinds 0, 3, 4 and 5 forward straight to a composable, pass updateChangedFlags(1) and never read
 * the second argument. Kinds 1, 2 and the default read the flags, skip the group when the check
 * says nothing needs doing, and otherwise run. Kinds 1 and 2 remember LaunchAction callbacks keyed
 * on the coroutine scope and drawer state, so the same callback is reused across recompositions
 * until either key changes.
 */
package app.home;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentComposable implements Function2 {
    // Selects which composable content is emitted.
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind, and invoke casts each one to the
     * type its branch expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes from the last argument; the changed flags are not kept.
     */
    public ContentComposable(Object first, Object second, kotlin.Function third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores the three objects in the given order; the caller must match them to the casts of the
     * chosen kind, or invoke throws ClassCastException.
     */
    public ContentComposable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fields are assigned so that case 2 reads scope from first, drawer state from second and the
     * action from third.
     */
    public ContentComposable(Function0 action, CoroutineScope coroutineScope, DrawerState drawerState) {
        this.kind = 2;
        this.third = action;
        this.first = coroutineScope;
        this.second = drawerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0, 3, 4 and 5 call straight through and then break to the shared Unit return
            // at the end.
            case 0:
                ServerScreens.ServerMessage(
                        (Modifier) this.first,
                        (Server) this.second,
                        (Function0) this.third,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                // For kind 1 the fields must hold HomeState, CoroutineScope and DrawerState in
                // that order.
                HomeState state = (HomeState) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                DrawerState drawerState = (DrawerState) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is true unless the low two bits of the flags equal 2, and bit
                // 0 goes in as the second argument; when shouldExecute returns false the else
                // branch skips the whole group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean stateChanged = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // On the first composition the slot holds Composer's empty marker, so a
                    // ScreenEventHandler of kind 1 is created and stored; later passes reuse it
                    // until state changes.
                    if (stateChanged || remembered == empty) {
                        remembered = new ScreenEventHandler(state, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // The non-short-circuit | makes both changed calls run every time; each call
                    // reads and stores its own slot, so skipping one would shift the slots read
                    // after it.
                    boolean scopeChanged = composer.changed(coroutineScope) | composer.changed(drawerState);
                    Object remembered2 = composer.rememberedValue();
                    // Both scope and drawer state feed the check, so a change in either rebuilds
                    // the action.
                    if (scopeChanged || remembered2 == empty) {
                        // Kind 1 picks the CloseCoroutine branch of LaunchAction.
                        remembered2 = new LaunchAction(coroutineScope, drawerState, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    // The drawer sheet gets the remembered event handler and the remembered close
                    // action, with 0 as its changed flags.
                    DrawerContent.showDrawerSheet(function1, (Function0) remembered2, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Function0 action = (Function0) this.third;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                DrawerState drawerState2 = (DrawerState) this.second;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    boolean scopeChanged2 = composer2.changed(coroutineScope2) | composer2.changed(drawerState2);
                    Object remembered3 = composer2.rememberedValue();
                    if (scopeChanged2 || remembered3 == Composer.Companion.getEmpty()) {
                        // Kind 0 makes the remembered callback launch OpenCoroutine, the opposite
                        // of the kind 1 callback built in case 1.
                        remembered3 = new LaunchAction(coroutineScope2, drawerState2, 0);
                        composer2.updateRememberedValue(remembered3);
                    }
                    // The modifier goes in as null, followed by the stored action and then the
                    // remembered opener as the two callbacks.
                    ServerScreens.ActionButton(null, action, (Function0) remembered3, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                TimeIncrements.TimeIncrementRow(
                        (Modifier) this.first,
                        (TextStyle) this.second,
                        (Function1) this.third,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            case 4:
                LifecycleScreens.Content(
                        (LocalModel) this.first,
                        (androidx.lifecycle.u_2) this.second,
                        (Function1) this.third,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5:
                MotionKt.Animated(
                        (MotionState) this.first,
                        (Function2) this.second,
                        (Function0) this.third,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Every kind above 5, negative kinds included, lands here and expects a
            // RecordContentProvider, a NavEntry and an EntryContent in the three fields.
            default:
                RecordContentProvider recordContentProvider = (RecordContentProvider) this.first;
                NavEntry entry = (NavEntry) this.second;
                EntryContent content = (EntryContent) this.third;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The call reads only the provider: its saveable state holder is invoked with
                    // the provider's record, the composer and 0.
                    recordContentProvider.getSaveableStateHolder().invoke(
                            recordContentProvider.getRecord(), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Reached only by the branches that break instead of returning.
        return Unit.INSTANCE;
    }
}
