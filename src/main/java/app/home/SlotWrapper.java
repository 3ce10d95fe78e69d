package app.home;

import R.S0_2;

import V.q_2;

import app.about.AboutScreen;
import app.about.AboutState;
import app.change.ChangeHandler;
import app.change.ChangeScreen;
import app.freetrial.FreeTrialScreen;
import app.freetrial.FreeTrialState;
import app.intro.IntroScreen;
import app.intro.IntroState;
import app.locations.LocationsScreens;
import app.locations.LocationsState;
import app.pager.PageScreens;
import app.pager.ReferrerState;
import app.premium.PremiumScreenKt;
import app.premium.UpgradeToPremiumState;
import app.settings.SettingsScreen;
import app.settings.SettingsState;
import app.support.SupportScreen;
import app.support.SupportState;
import app.toggle.ToggleComposables;
import app.toggle.ToggleState;
import app.ui3.ComponentsKt;

import s8.Function2;
import e8.Unit;

/**
 * Kind picks which screen is emitted, and state must be the type that screen expects or the cast
 * throws.
 */
public final class SlotWrapper implements Function2 {
    public final Object state;
    public final h0.q_2 modifier;
    /**
     * Every branch ORs in the low bit before V.y_2.A, e.g. changed 6 gives 7.
     */
    public final int changed;
    // Selects which screen content is emitted.
    public final int kind;

    public SlotWrapper(Object obj, h0.q_2 modifier, int i, int i2) {
        this.kind = i2;
        this.state = obj;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 10 each map to one screen.
                ServerScreens.ServerContent(
                        (HomeState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 1:
                IntroScreen.IntroContent((IntroState) this.state, this.modifier, (q_2) obj, V.y_2.A(this.changed | 1));
                break;
            case 2:
                PageScreens.PageHost(
                        (ReferrerState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 3:
                FreeTrialScreen.FreeTrialContent(
                        (FreeTrialState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 4:
                PremiumScreenKt.UpgradeToPremiumContent(
                        (UpgradeToPremiumState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 5:
                LocationsScreens.LocationsContent(
                        (LocationsState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 6:
                SettingsScreen.SettingsContent(
                        (SettingsState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 7:
                ChangeScreen.ChangeContent(
                        (ChangeHandler) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 8:
                SupportScreen.SupportContent(
                        (SupportState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 9:
                AboutScreen.AboutContent(
                        (AboutState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            case 10:
                ToggleComposables.actionBar(
                        (ToggleState) this.state,
                        this.modifier,
                        (q_2) obj,
                        V.y_2.A(this.changed | 1));
                break;
            // Kinds 11 and above reach here and need an S0_2 as state.
            default:
                ComponentsKt.SnackbarContent(
                        (S0_2) this.state, this.modifier, (q_2) obj, V.y_2.A(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
