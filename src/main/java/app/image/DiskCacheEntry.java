/*
 * Cache entry backed by a file path on an okio FileSystem. The buffered source opens on the first
 * getSource call and is reused after that. close marks the entry closed and quietly closes both
 * that source and the extra Closeable. Any getSource call after close throws
 * IllegalStateException.
 */
package app.image;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

import java.io.Closeable;

public final class DiskCacheEntry extends CacheEntry {

    public boolean closed;
    public BufferedSource bufferedSink;
    public final FileSystem fileSystem;
    public final Path path;
    public final String key;
    public final Closeable closeable;

    public DiskCacheEntry(FileSystem fileSystem, Path path, String key, Closeable closeable) {
        this.fileSystem = fileSystem;
        this.path = path;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public coil.decode.ImageSource.Metadata getMetadata() {
        // Disk entries carry no metadata, so callers always get null.
        return null;
    }

    @Override
    public synchronized void close() {
        // Both methods are synchronized, so getSource cannot open a new source while close is
        // running, and sees the flag afterwards.
        this.closed = true;
        BufferedSource buffered = this.bufferedSink;
        if(buffered != null) {
            okhttp3.internal.Util.closeQuietly(buffered);
        }
        Closeable closeable = this.closeable;
        if(closeable != null) {
            okhttp3.internal.Util.closeQuietly(closeable);
        }
    }

    @Override
    public synchronized BufferedSource getSource() throws java.io.IOException {
        if(this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource buffered = this.bufferedSink;
        // The file is opened only once, and later calls return the same buffered source, so all
        // callers share one read position.
        return buffered == null ? (this.bufferedSink = Okio.buffer(this.fileSystem.source(this.path))) : buffered;
    }
}
