/*
 * Re-emits one screen's content composable as a Compose lambda of a Composer and flags, with kind
 * choosing the screen and the stored state cast to that screen's state type. Every branch passes
 * the stored modifier and builds its flags from the stored changed value. obj2 is never read, so
 * the flags come from construction time and not from the caller.
 */
package app.home;

import androidx.compose.material3.SnackbarData;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.protocol.ProtocolContentKt;
import app.protocol.ProtocolState;
import app.language.LanguageContentKt;
import app.language.LanguageState;
import app.freetrial.FreeTrialScreen;
import app.freetrial.FreeTrialState;
import app.intro.IntroScreen;
import app.intro.IntroState;
import app.locations.LocationsScreens;
import app.locations.LocationsState;
import app.referrer.ReferrerContentKt;
import app.pager.ReferrerState;
import app.premium.PremiumScreenKt;
import app.premium.UpgradeToPremiumState;
import app.settings.SettingsScreen;
import app.feedback.FeedbackContentKt;
import app.feedback.FeedbackState;
import app.settings.SettingsState;
import app.splittunneling.SplitTunnelingContentKt;
import app.splittunneling.SplitTunnelingState;
import app.ui3.ComponentsKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Because state is typed Object, a state of the wrong type for its kind fails with
 * ClassCastException only when invoke runs, not at construction.
 */
public final class SlotWrapper implements Function2 {
    public final Object state;
    /**
     * Passed unchanged as the second argument of every screen call.
     */
    public final Modifier modifier;
    /**
     * Every branch ORs in the low bit before updateChangedFlags.
     */
    public final int changed;
    // Selects which screen content is emitted.
    public final int kind;

    public SlotWrapper(Object state, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        // Stored as given; the OR happens at each call, so with changed 6 a screen receives
        // updateChangedFlags(7), and with 0 it receives updateChangedFlags(1).
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Negative kinds also fall to the default branch.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 10 each map to one screen; the last 0 of a call says its modifier was given.
                ServerScreens.ServerContent(
                        (HomeState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // IntroContent, like ServerContent, LocationsContent and SnackbarContent, takes no
            // trailing int after the flags; the other screens take 0 there.
            case 1:
                IntroScreen.IntroContent((IntroState) this.state, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ReferrerContentKt.ReferrerContent(
                        (ReferrerState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 3:
                FreeTrialScreen.FreeTrialContent(
                        (FreeTrialState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 4:
                PremiumScreenKt.UpgradeToPremiumContent(
                        (UpgradeToPremiumState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 5:
                LocationsScreens.LocationsContent(
                        (LocationsState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 6:
                SettingsScreen.SettingsContent(
                        (SettingsState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 7:
                LanguageContentKt.LanguageContent(
                        (LanguageState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 8:
                FeedbackContentKt.FeedbackContent(
                        (FeedbackState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 9:
                ProtocolContentKt.ProtocolContent(
                        (ProtocolState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            case 10:
                SplitTunnelingContentKt.SplitTunnelingContent(
                        (SplitTunnelingState) this.state,
                        this.modifier,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            // Kinds 11 and above reach here and need a SnackbarData as state.
            default:
                ComponentsKt.SnackbarContent(
                        (SnackbarData) this.state, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Every branch breaks here, so invoke returns Unit whatever the kind.
        return Unit.INSTANCE;
    }
}
