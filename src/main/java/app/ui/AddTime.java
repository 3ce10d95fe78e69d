package app.ui;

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
        // Equality goes through B8.a_2.g, while hashCode hashes the raw long.
        return B8.a_2.g(durationMillis, other.durationMillis);
    }

    @Override
    public int hashCode() {
        int ignored = B8.a_2.d;
        return Long.hashCode(durationMillis);
    }

    @Override
    public String toString() {
        // The duration is formatted through B8.a_2.v rather than printed as the raw long.
        return "AddTime(duration=" + B8.a_2.v(durationMillis) + ")";
    }
}
