package app.boot;

import J8.B_2;
import J8.C_2;

public final class HandlerCompletion extends j8.a_2 implements C_2 {
    public final int kind;

    /**
     * This constructor gives kind 0. The key constructor below gives kind 1.
     */
    public HandlerCompletion(ImageLoaderImpl imageLoader) {
        super(B_2.a);
        this.kind = 0;
    }

    /**
     * The key is passed through to the superclass unchanged.
     */
    public HandlerCompletion(j8.g_2 key) {
        super(key);
        this.kind = 1;
    }

    private final void notifyFailure(Throwable th) {}

    private final void reportFailure(Throwable th) {}

    @Override
    public final void y(Throwable th) {
        int kind = this.kind;
    }
}
