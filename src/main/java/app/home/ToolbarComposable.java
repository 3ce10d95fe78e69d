/*
 * Re-emits one of several toolbar buttons as a Compose lambda of a Composer and flags, every
 * variant wiring the stored action as its click callback. Kind 0 draws a painter button from
 * resources, kind 2 an icon button with padding, and kind 3 an icon button with a test tag. Kinds
 * 1 and 4 to 9 show BackButton behind the skip check. The default branch, which the two-argument
 * constructor always reaches with kind 10, also shows BackButton, but calls it every time.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import app.pager.PagerComposables;
import app.premium.PremiumScreenKt;
import app.ui3.ComponentsKt;
import layout.LayoutModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToolbarComposable implements Function2 {
    public final Function0 action;
    public final int kind;

    // Always selects the last variant; the given index is not used.
    public ToolbarComposable(int i, Function0 composable) {
        this.kind = 10;
        this.action = composable;
    }

    /**
     * The kind comes from i and the byte is not stored; since the other constructor always sets
     * 10, this is the only way to get kinds 0 to 9.
     */
    public ToolbarComposable(Function0 composable, int i, byte tag) {
        this.kind = i;
        this.action = composable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is true unless the low two bits of the flags equal 2; when
                // shouldExecute returns false the group is skipped without drawing the button.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The two ints are the resource ids of the button's image and of its text,
                    // both looked up through the composer on each run.
                    ComponentsKt.PainterButton(
                            PainterResources_androidKt.painterResource(2131165236, composer, 0),
                            StringResources_androidKt.stringResource(2131689811, composer, 0),
                            false,
                            0L,
                            this.action,
                            composer,
                            0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ComponentsKt.BackButton(this.action, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The icon comes from PagerComposables.iconContent, and the two nulls leave
                    // those parameters to IconButton's own values.
                    androidx.compose.material3.IconButtonKt.IconButton(
                            this.action,
                            LayoutModifiers.padding(Modifier.Companion, 5, 0.0f, 2),
                            false,
                            null, null,
                            PagerComposables.iconContent,
                            composer3,
                            196656,
                            28);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    androidx.compose.material3.IconButtonKt.IconButton(
                            this.action,
                            TestTagKt.testTag(Modifier.Companion, "back_button"),
                            false,
                            null, null,
                            PremiumScreenKt.defaultLambda,
                            composer4,
                            196656,
                            28);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 4 through 9 repeat kind 1 exactly: BackButton behind the skip check, with 0 as
            // its flags.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ComponentsKt.BackButton(this.action, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    ComponentsKt.BackButton(this.action, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    ComponentsKt.BackButton(this.action, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    ComponentsKt.BackButton(this.action, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    ComponentsKt.BackButton(this.action, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    ComponentsKt.BackButton(this.action, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 10 and above call BackButton without reading obj2 and pass updateChangedFlags(1)
            // as flags.
            default:
                // obj2 is never cast here, so this kind works whatever the second argument is,
                // while kinds 0 to 9 need an Integer there.
                Composer composer11 = (Composer) obj;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComponentsKt.BackButton(this.action, composer11, flags);
                return Unit.INSTANCE;
        }
    }
}
