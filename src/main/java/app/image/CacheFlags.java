/*
 * Immutable pair of an enabled switch and a count, with a shared DEFAULT that is disabled with a
 * count of zero.
 */
package app.image;

public final class CacheFlags {
    public static final CacheFlags DEFAULT;
    public final boolean enabled;
    public final int count;

    static {
        DEFAULT = new CacheFlags(false, 0);
    }

    public CacheFlags(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
