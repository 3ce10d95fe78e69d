package app.image;

public final class FetchContinuation extends l8.c_2 {

    public S8.e_2 state;
    public Object value;
    public int label;
    public Object result;
    public final BitmapDecoder owner;

    public FetchContinuation(BitmapDecoder owner, l8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeps the low bits, then re-enters decode with this object.
        this.label |= 0x80000000;
        return owner.decode(this);
    }
}
