/*
 * InputStream wrapper that forwards reads, skips and close to its source. It reports a large
 * available count until a read reaches end of stream, and zero after that.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream source;
    // Reported as available until the underlying stream reaches its end.
    public int remaining;

    public LimitedInputStream(InputStream source) {
        this.source = source;
        // 1 << 30 is 1073741824, a large positive value that fits in an int.
        this.remaining = 1 << 30;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int result = this.source.read();
        if(result == -1) {
            // Only end of stream changes the count, so partial reads never make available count
            // down.
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int result = this.source.read(buffer);
        if(result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int result = this.source.read(buffer, byteOffset, byteCount);
        if(result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override
    public final long skip(long n) throws IOException {
        // Skips do not touch remaining, so skipping to the end still leaves available nonzero
        // until a read returns -1.
        return this.source.skip(n);
    }
}
