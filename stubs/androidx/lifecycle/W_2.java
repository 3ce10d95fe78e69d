// Stand-in for a lambda class that R8 merged into lifecycle's package: kind 8 is the view-model
// creation callback that MainActivity hands to its view-model factory.
package androidx.lifecycle;

public final class W_2 {
    public final int kind;

    public W_2(int kind) {
        this.kind = kind;
    }
}
