/*
 * Supplies a default value on demand as a zero-argument function, with the int given to the
 * constructor choosing the branch in invoke. Each call builds or fetches its value anew, so kind 0
 * returns a new OkHttpClient every time. Kinds 1 and 7 throw IllegalStateException instead of
 * returning anything.
 */
package app.boot;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import app.locals.EmptyValue;
import app.locals.LocalHolders;
import app.navigation2.NavHostKt;
import app.navigation2.NavigationLocals;
import app.navigation2.TransitionSpecs;
import app.transition.Availability;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    // Selects which default value this provider returns.
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new OkHttpClient();
            case 1:
                throw new IllegalStateException(
                        "CompositionLocal LocalLifecycleOwner not present");
            // Kinds 2, 3 and 4 each read a composition local and then return null.
            case 2:
                ProvidableCompositionLocal lifecycleLocal = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                return null;
            case 3:
                ProvidableCompositionLocal navigationLocal = NavigationLocals.local;
                return null;
            case 4:
                ProvidableCompositionLocal hostLocal = NavHostKt.getLocalNavigableContentDefault();
                return null;
            // Kinds 5 and 6 ask the same transition factory for its spec, with the signs 1 and -1.
            case 5:
                return TransitionSpecs.INSTANCE.enterExitTransition(1);
            case 6:
                return TransitionSpecs.INSTANCE.enterExitTransition(-1);
            case 7:
                throw new IllegalStateException("No OverlayHost provided");
            case 8:
                return Availability.UNAVAILABLE;
            // Any kind outside 0 to 8, negative ones included, lands here and returns
            // EmptyValue.INSTANCE.
            default:
                StaticProvidableCompositionLocal holder = LocalHolders.local;
                return EmptyValue.INSTANCE;
        }
    }
}
