/*
 * Holds the resume state for a suspended decode call on a BitmapFactoryDecoder: a semaphore, a
 * value, a step label and the resume result. On resume it stores the result, sets the top bit of
 * the label, and calls decode again with itself as the continuation.
 */
package app.image;

import coil.decode.BitmapFactoryDecoder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Semaphore;

public final class FetchContinuation extends ContinuationImpl {

    public Semaphore state;
    public Object value;
    public int label;
    public Object result;
    public final BitmapFactoryDecoder owner;

    public FetchContinuation(BitmapFactoryDecoder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.decode(this);
    }
}
