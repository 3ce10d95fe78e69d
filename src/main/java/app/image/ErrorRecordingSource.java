package app.image;

import e9.K_2;
import e9.r_2;

public final class ErrorRecordingSource extends r_2 {

    public Exception exception;

    public ErrorRecordingSource(K_2 delegate) {
        super(delegate);
    }

    @Override
    public long i(long byteCount, e9.i sink) {
        try {
            return super.i(byteCount, sink);
        } catch (Exception e) {
            // Keeps the failure for later inspection, then rethrows it so the read still fails.
            this.exception = e;
            throw e;
        }
    }
}
