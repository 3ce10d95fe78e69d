// Stand-in for a Circuit internal: the empty value a composition local defaults to.
package app.locals;

public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {}
}
