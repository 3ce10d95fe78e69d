package app.home;

import R.N0_2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.motion.MotionConfig;
import app.vpn2.SubscriptionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Builds two slot contents, then passes both to N0_2.a with the modifier.
 */
public final class ScreenContent3 implements Function2 {
    public final Modifier modifier;
    public final Function0 action;
    public final CoroutineScope scope;
    public final DrawerState sheetState;
    public final HomeState homeState;
    public final MotionConfig motion;
    public final boolean enabled;
    public final SubscriptionState subscription;

    public ScreenContent3(
            Modifier modifier,
            Function0 function0,
            CoroutineScope coroutineScope,
            DrawerState sheetState,
            HomeState homeState,
            MotionConfig motion,
            boolean z,
            SubscriptionState subscriptionState) {
        this.modifier = modifier;
        this.action = function0;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.homeState = homeState;
        this.motion = motion;
        this.enabled = z;
        this.subscription = subscriptionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Slots are built only when the low two bits of obj2 are not 2. For 2 the else branch runs
        // instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The numbers are the composition group keys of the two slots.
            ComposableLambda titleSlot =
                    ComposableLambdaKt.rememberComposableLambda(
                            1507304928,
                            true,
                            new ContentComposable(this.action, this.scope, this.sheetState),
                            composer,
                            54);
            // The actions slot is built after the title slot, each under its own key.
            ComposableLambda actionsSlot =
                    ComposableLambdaKt.rememberComposableLambda(
                            1080286517,
                            true,
                            new ServerPickerContent(
                                    this.homeState, this.motion, this.enabled, this.subscription),
                            composer,
                            54);
            // Unused parameters go in as null, 0 or 0L. The title slot is the second argument and
            // the actions slot the tenth.
            N0_2.a(
                    this.modifier,
                    titleSlot,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    actionsSlot,
                    composer,
                    805306416,
                    508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
