/*
 * Okio source wrapper that passes reads to its delegate. When a read throws, it remembers the
 * exception and rethrows it, so the failure can be inspected after the stream is abandoned.
 */
package app.image;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ErrorRecordingSource extends ForwardingSource {

    public Exception exception;

    public ErrorRecordingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            this.exception = e;
            throw e;
        }
    }
}
