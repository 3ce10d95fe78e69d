// Stand-in for the inlined body of Compose runtime's Snapshot.withoutReadObservation, whose parts
// (currentThreadSnapshot, makeCurrentNonObservable, restoreNonObservable) are internal to Kotlin
// source; Java hands on to them.
package snapshots;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReadScopes {
    private ReadScopes() {}

    /** The thread's current snapshot, or null. */
    public static Scope current() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new Scope(snapshot);
    }

    /** Makes a snapshot current that does not observe reads. */
    public static Snapshot enter(Scope previous) {
        return Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.snapshot);
    }

    public static void restore(Scope previous, Snapshot scope, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, scope, observer);
    }

    public static final class Scope {
        final Snapshot snapshot;

        Scope(Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        public Function1<Object, Unit> observer() {
            return snapshot.getReadObserver();
        }
    }
}
