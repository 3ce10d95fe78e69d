package app.image;

import e9.A_2;
import e9.E_2;

import java.io.Closeable;

public final class DiskCacheEntry extends CacheEntry {

    public boolean closed;
    public E_2 bufferedSink;
    public final A_2 fileSystem;
    public final e9.p_2 path;
    public final String key;
    public final Closeable closeable;

    public DiskCacheEntry(A_2 fileSystem, e9.p_2 path, String key, Closeable closeable) {
        this.fileSystem = fileSystem;
        this.path = path;
        this.key = key;
        this.closeable = closeable;
    }

    @Override
    public G2.f_2 getMetadata() {
        return null;
    }

    @Override
    public synchronized void close() {
        // Set before anything is released, so getSource throws from here on. Both methods share
        // this object's lock.
        this.closed = true;
        E_2 buffered = this.bufferedSink;
        if(buffered != null) {
            Z2.f_2.a(buffered);
        }
        Closeable closeable = this.closeable;
        if(closeable != null) {
            Z2.f_2.a(closeable);
        }
    }

    @Override
    public synchronized e9.k_2 getSource() {
        if(this.closed) {
            throw new IllegalStateException("closed");
        }
        E_2 buffered = this.bufferedSink;
        // bufferedSink is built on the first call only. Later calls return the same object until
        // close.
        return buffered == null ? (this.bufferedSink = e9.b_2.c(this.path.l(this.fileSystem))) : buffered;
    }
}
