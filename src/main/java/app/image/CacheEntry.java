/*
 * Closeable cache entry that gives image source metadata and a buffered byte stream to read.
 */
package app.image;

import java.io.Closeable;

public abstract class CacheEntry implements Closeable {

    public abstract coil.decode.ImageSource.Metadata getMetadata();

    public abstract okio.BufferedSource getSource() throws java.io.IOException;
}
