package app.image;

import java.io.Closeable;

/**
 * A closeable entry that exposes metadata and a source. Subclasses decide what close releases.
 */
public abstract class CacheEntry implements Closeable {

    public abstract G2.f_2 getMetadata();

    public abstract e9.k_2 getSource();
}
