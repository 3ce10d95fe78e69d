package app.image;

import coil.decode.ExifOrientationPolicy;

import kotlinx.coroutines.sync.SemaphoreImpl;

public final class CacheKey {
    public final ExifOrientationPolicy key;
    public final SemaphoreImpl limit;

    // Every instance is considered equal to any other instance of this class.
    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey;
    }

    public CacheKey(int count, ExifOrientationPolicy key) {
        this.key = key;
        this.limit = new SemaphoreImpl(count, 0);
    }

    @Override
    public int hashCode() {
        // A constant per class, which matches equals treating every instance as equal.
        return CacheKey.class.hashCode();
    }
}
