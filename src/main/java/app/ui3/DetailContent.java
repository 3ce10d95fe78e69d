package app.ui3;

public final class DetailContent implements s8.Function2 {
    public final int kind;
    public final String title;
    public final boolean enabled;
    public final long id;
    public final s8.Function0 onClick;
    public final Object owner;

    /**
     * owner must match kind: a u0.b_2 when kind is 0 and a v0.f_2 otherwise. A mismatch makes the
     * cast in invoke throw ClassCastException.
     */
    public DetailContent(Object owner, String title, boolean enabled, long id, s8.Function0 onClick, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.title = title;
        this.enabled = enabled;
        this.id = id;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches pass the fixed value 1 to V.y_2.A. They differ only in the owner type and
        // the target call.
        switch (kind) {
            case 0 -> {
                u0.b_2 painter0 = (u0.b_2) owner;
                ((Integer) p2).intValue();
                V.q_2 composer0 = (V.q_2) p1;
                int updateChangedFlags = V.y_2.A(1);
                ComponentsKt.PainterButton(painter0, title, enabled, id, onClick, (V.q_2) composer0, updateChangedFlags);
            }
            default -> {
                v0.f_2 imageVector1 = (v0.f_2) owner;
                ((Integer) p2).intValue();
                V.q_2 composer1 = (V.q_2) p1;
                int updateChangedFlags2 = V.y_2.A(1);
                ComponentsKt.ImageVectorButton(imageVector1, title, enabled, id, onClick, (V.q_2) composer1, updateChangedFlags2);
            }
        }
        return e8.Unit.INSTANCE;
    }
}
