package app.ui3;

import H.G_2;

import K.ReviewFlowState;

import S0.TextStyle;

import p0.M_2;

public final class InputField implements s8.Function2 {
    public final long id;
    public final J.g_2 link;
    public final boolean enabled;
    public final String label;

    public InputField(long id, J.g_2 link, boolean enabled, String label) {
        this.id = id;
        this.link = link;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // The ReviewFlowState is built and G_2.a is called only when O returns true. Otherwise
        // only R runs.
        if (composer0.O(i & 1, (i & 3) != 2)) {
            J.g_2 link2 = this.link;
            // link2 is the same object passed as the first argument of G_2.a, so the state and the
            // field share one link.
            ReviewFlowState cleared = new ReviewFlowState(27, this.label, link2);
            // id takes the place that TextFieldContent fills with its color.
            TextStyle toDisabled = TextStyle.b(
                ((R.p1) composer0.j(R.q1.a)).i,
                this.id,
                0L,
                null,
                null,
                0L,
                0L,
                null,
                16777214
            );
            M_2 brush = new M_2(((R.z_2) composer0.j(R.B_2.a)).a);
            G_2.a(
                link2,
                androidx.compose.ui.platform.a_2.a(h0.n_2.a, "input"),
                this.enabled,
                toDisabled,
                null,
                null,
                brush,
                cleared,
                null,
                (V.q_2) composer0,
                48
            );
        } else {
            composer0.R();
        }
        return e8.Unit.INSTANCE;
    }
}
