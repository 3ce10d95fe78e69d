package app.boot;

import android.graphics.Bitmap;

import coil.EventListener;
import coil.RealImageLoader;
import coil.request.ImageRequest;
import coil.request.RequestDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stores the locals of executeRequest across a suspension so the call can continue where it
 * stopped.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public RealImageLoader loader;
    public ImageRequest request;
    public RequestDelegate loadResult;
    public EventListener callbacks;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final RealImageLoader owner;

    public ResumeContinuation(RealImageLoader imageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering the loader. Its private executeMain is out
        // of reach here, so the request goes through the public execute.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this.request, this);
    }
}
