package app.home;

import androidx.compose.runtime.Composer;

import app.RootNavHostEntryPoint;
import app.nav.root.RootNavHost;

import dagger.hilt.EntryPoints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies in compiled form, chosen by kind: 10 is the activity's root (the navigation
 * host, with the splash screen released once the app is ready), 12 runs row content in its scope.
 */
public final class ScreenContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind == 10) {
            // first is the activity, second its splash screen, which goes once the app is ready.
            RootNavHost host = (RootNavHost) EntryPoints.get(first, RootNavHostEntryPoint.class).getRootNavHost().get();
            host.renderOnAppReady((Function0<Unit>) second, composer, 0);
        } else {
            ((Function3<Object, Composer, Integer, Unit>) first).invoke(second, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
