package app.image;

public final class CacheKey {
    public final KeyPolicy key;
    public final S8.i limit;

    // Every instance is considered equal to any other instance of this class.
    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey;
    }

    public CacheKey(int count, KeyPolicy key) {
        this.key = key;
        int ignored = S8.j_2.a;
        this.limit = new S8.i(count, 0);
    }

    @Override
    public int hashCode() {
        // A constant per class, which matches equals treating every instance as equal.
        return CacheKey.class.hashCode();
    }
}
