package app.home;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.motion.MotionConfig;
import material.Material3;
import app.vpn2.SubscriptionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The home scaffold: builds its top bar and content slots, then passes both to Scaffold
 * (Material3.Scaffold) with the modifier.
 */
public final class ScreenContent3 implements Function2 {
    public final Modifier modifier;
    public final Function0 onPremium;
    public final CoroutineScope scope;
    public final DrawerState drawerState;
    public final HomeState homeState;
    public final MotionConfig guide;
    public final boolean showGuide;
    public final SubscriptionState subscription;

    public ScreenContent3(
            Modifier modifier,
            Function0 onPremium,
            CoroutineScope scope,
            DrawerState drawerState,
            HomeState homeState,
            MotionConfig guide,
            boolean showGuide,
            SubscriptionState subscription) {
        this.modifier = modifier;
        this.onPremium = onPremium;
        this.scope = scope;
        this.drawerState = drawerState;
        this.homeState = homeState;
        this.guide = guide;
        this.showGuide = showGuide;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Slots are built only when the low two bits of obj2 are not 2. For 2 the else branch runs
        // instead.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // The numbers are the composition group keys of the two slots.
            ComposableLambda topBarSlot =
                    ComposableLambdaKt.rememberComposableLambda(
                            1507304928,
                            true,
                            new ContentComposable(this.onPremium, this.scope, this.drawerState),
                            composer,
                            54);
            // The content slot is built after the top bar slot, each under its own key.
            ComposableLambda contentSlot =
                    ComposableLambdaKt.rememberComposableLambda(
                            1080286517,
                            true,
                            new ServerPickerContent(
                                    this.homeState, this.guide, this.showGuide, this.subscription),
                            composer,
                            54);
            // Unused parameters go in as null, 0 or 0L. The top bar slot is the second argument and
            // the content slot the tenth.
            Material3.Scaffold(
                    this.modifier,
                    topBarSlot,
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    contentSlot,
                    composer,
                    805306416,
                    508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
