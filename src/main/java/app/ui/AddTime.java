package app.ui;

import time.Durations;

public final class AddTime implements TimerAction {

    public final long durationMillis;

    public AddTime(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AddTime)) return false;

        AddTime other = (AddTime) o;
        // Durations compare as values; the hash is that of the raw long.
        return Durations.equals(durationMillis, other.durationMillis);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(durationMillis);
    }

    @Override
    public String toString() {
        // The duration is printed as a duration (e.g. 30m), not as the raw long.
        return "AddTime(duration=" + Durations.toString(durationMillis) + ")";
    }
}
