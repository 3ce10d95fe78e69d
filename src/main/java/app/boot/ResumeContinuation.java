package app.boot;

import android.graphics.Bitmap;

import l8.ContinuationImpl;

import request.LoadResult;
import request.Request;

/**
 * Stores the locals of executeRequest across a suspension so the call can continue where it
 * stopped.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public ImageLoaderImpl loader;
    public Request request;
    public LoadResult loadResult;
    public RequestCallbacks callbacks;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final ImageLoaderImpl owner;

    public ResumeContinuation(ImageLoaderImpl imageLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering executeRequest. The null and 0 arguments
        // are placeholders, as the state travels in this object.
        this.label |= Integer.MIN_VALUE;
        return ImageLoaderImpl.executeRequest(this.owner, null, 0, this);
    }
}
