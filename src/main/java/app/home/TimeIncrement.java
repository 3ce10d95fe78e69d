/*
 * An event carrying one duration, compared by value so that two increments of the same length are
 * equal.
 */
package app.home;

import app.network.ComposeUpdater;
import time.Durations;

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
        // A null obj fails the instanceof test, so the result is false.
        if (!(obj instanceof TimeIncrement)) {
            return false;
        }
        long duration = this.duration;
        long otherDuration = ((TimeIncrement) obj).duration;
        // Equality compares the two durations, while hashCode uses Long.hashCode on the
        // raw value.
        if (!Durations.equals(duration, otherDuration)) {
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
        // The text is joined from three parts: the prefix, the duration as formatted by
        // Durations.toString, and the closing parenthesis.
        return ComposeUpdater.concat("TimeIncrement(duration=", Durations.toString(this.duration), ")");
    }
}
