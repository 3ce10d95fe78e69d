package app.home;

import app.network.ComposeUpdater;

/**
 * An event carrying one duration value.
 */
public final class TimeIncrement implements HomeEvent {
    public final long duration;

    public TimeIncrement(long duration) {
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeIncrement)) {
            return false;
        }
        long duration = this.duration;
        long otherDuration = ((TimeIncrement) obj).duration;
        // Equality uses B8.a_2.g on the two durations, while hashCode uses Long.hashCode on the
        // raw value.
        if (!B8.a_2.g(duration, otherDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        return ComposeUpdater.concat("TimeIncrement(duration=", B8.a_2.v(this.duration), ")");
    }
}
