/*
 * Pairs an EXIF orientation policy with a coroutine semaphore that limits how many holders run at
 * once, yet every instance equals every other.
 */
package app.image;

import coil.decode.ExifOrientationPolicy;

import kotlinx.coroutines.sync.SemaphoreImpl;

public final class CacheKey {
    public final ExifOrientationPolicy exifOrientationPolicy;
    public final SemaphoreImpl parallelismLock;

    // Every instance is considered equal to any other instance of this class.
    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey;
    }

    public CacheKey(int maxParallelism, ExifOrientationPolicy exifOrientationPolicy) {
        this.exifOrientationPolicy = exifOrientationPolicy;
        // Starts with all maxParallelism permits free, since zero are marked acquired.
        this.parallelismLock = new SemaphoreImpl(maxParallelism, 0);
    }

    @Override
    public int hashCode() {
        // Same value for every instance, so it agrees with equals, which treats all keys as equal.
        return CacheKey.class.hashCode();
    }
}
