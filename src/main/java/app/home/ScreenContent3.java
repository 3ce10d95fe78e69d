package app.home;

import R.N0_2;

import J8.CoroutineScope;

import V.q_2;

import app.motion.MotionConfig;
import app.vpn2.SubscriptionState;

import s8.Function0;
import s8.Function2;
import e8.Unit;

/**
 * Builds two slot contents, then passes both to N0_2.a with the modifier.
 */
public final class ScreenContent3 implements Function2 {
    public final h0.q_2 modifier;
    public final Function0 action;
    public final CoroutineScope scope;
    public final R.Q_2 sheetState;
    public final HomeState homeState;
    public final MotionConfig motion;
    public final boolean enabled;
    public final SubscriptionState subscription;

    public ScreenContent3(
            h0.q_2 modifier,
            Function0 function0,
            CoroutineScope coroutineScope,
            R.Q_2 sheetState,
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
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Slots are built only when the low two bits of obj2 are not 2. For 2 the else branch runs
        // instead.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // The numbers are the composition group keys of the two slots.
            d0.e_2 titleSlot =
                    u8.a_2.J(
                            1507304928,
                            new ContentComposable(this.action, this.scope, this.sheetState),
                            composer);
            // The actions slot is built after the title slot, each under its own key.
            d0.e_2 actionsSlot =
                    u8.a_2.J(
                            1080286517,
                            new ServerPickerContent(
                                    this.homeState, this.motion, this.enabled, this.subscription),
                            composer);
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
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
