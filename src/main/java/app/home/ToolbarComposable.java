package app.home;

import V.q_2;

import app.pager.PagerComposables;
import app.premium.PremiumScreenKt;
import app.ui3.ComponentsKt;

import s8.Function0;
import s8.Function2;
import e8.Unit;

/**
 * Kind picks which button is emitted around the single action. The constructor taking one int
 * always gives kind 10.
 */
public final class ToolbarComposable implements Function2 {
    public final Function0 action;
    public final int kind;

    // Always selects the last variant; the given index is not used.
    public ToolbarComposable(int i, Function0 composable) {
        this.kind = 10;
        this.action = composable;
    }

    public ToolbarComposable(Function0 composable, int i, byte tag) {
        this.kind = i;
        this.action = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q_2 composer = (q_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // For obj2 equal to 2 in its low two bits the second argument is false. Any other
                // value of those bits makes it true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // The two numbers are resource ids.
                    ComponentsKt.PainterButton(
                            b3.a_2.y(2131165236, composer),
                            t5.h_2.k0(2131689811, composer),
                            false,
                            0L,
                            this.action,
                            composer,
                            0);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            case 1:
                q_2 composer2 = (q_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ComponentsKt.BackButton(this.action, composer2, 0);
                } else {
                    composer2.R();
                }
                return Unit.INSTANCE;
            case 2:
                q_2 composer3 = (q_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.O(intValue3 & 1, (intValue3 & 3) != 2)) {
                    R.F0_2.d(
                            this.action,
                            androidx.compose.foundation.layout.b_2.h(h0.n_2.a, 5, 0.0f, 2),
                            false,
                            null,
                            PagerComposables.iconContent,
                            composer3,
                            196656,
                            28);
                } else {
                    composer3.R();
                }
                return Unit.INSTANCE;
            case 3:
                q_2 composer4 = (q_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The modifier carries the string "back_button".
                    R.F0_2.d(
                            this.action,
                            androidx.compose.ui.platform.a_2.a(h0.n_2.a, "back_button"),
                            false,
                            null,
                            PremiumScreenKt.defaultLambda,
                            composer4,
                            196656,
                            28);
                } else {
                    composer4.R();
                }
                return Unit.INSTANCE;
            // Kinds 1 and 4 through 9 emit the same BackButton and differ only in the kind value.
            case 4:
                q_2 composer5 = (q_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.O(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ComponentsKt.BackButton(this.action, composer5, 0);
                } else {
                    composer5.R();
                }
                return Unit.INSTANCE;
            case 5:
                q_2 composer6 = (q_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.O(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ComponentsKt.BackButton(this.action, composer6, 0);
                } else {
                    composer6.R();
                }
                return Unit.INSTANCE;
            case 6:
                q_2 composer7 = (q_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.O(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ComponentsKt.BackButton(this.action, composer7, 0);
                } else {
                    composer7.R();
                }
                return Unit.INSTANCE;
            case 7:
                q_2 composer8 = (q_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.O(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ComponentsKt.BackButton(this.action, composer8, 0);
                } else {
                    composer8.R();
                }
                return Unit.INSTANCE;
            case 8:
                q_2 composer9 = (q_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.O(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ComponentsKt.BackButton(this.action, composer9, 0);
                } else {
                    composer9.R();
                }
                return Unit.INSTANCE;
            case 9:
                q_2 composer10 = (q_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.O(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ComponentsKt.BackButton(this.action, composer10, 0);
                } else {
                    composer10.R();
                }
                return Unit.INSTANCE;
            // Kinds 10 and above call BackButton without reading obj2 and pass V.y_2.A(1) as
            // flags.
            default:
                q_2 composer11 = (q_2) obj;
                int flags = V.y_2.A(1);
                ComponentsKt.BackButton(this.action, composer11, flags);
                return Unit.INSTANCE;
        }
    }
}
