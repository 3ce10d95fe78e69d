/*
 * Acts as a coroutine context element that is also a CoroutineExceptionHandler. The constructor
 * chosen fixes kind: the image-loader form registers under CoroutineExceptionHandler.Key with kind
 * 0, and the key form registers under whatever key it receives, with kind 1.
 */
package app.boot;

import coil.RealImageLoader;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class HandlerCompletion extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public HandlerCompletion(RealImageLoader imageLoader) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
    }

    public HandlerCompletion(CoroutineContext.Key key) {
        super(key);
        this.kind = 1;
    }

    private final void notifyFailure(Throwable th) {}

    private final void reportFailure(Throwable th) {}

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        int kind = this.kind;
    }
}
