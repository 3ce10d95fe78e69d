package app.ui3;

import H.G_2;

import S0.TextStyle;

import p0.M_2;

public final class TextFieldContent implements s8.Function2 {
    public final long color;
    public final String text;
    public final s8.Function1 onValueChange;
    public final boolean enabled;
    public final boolean singleLine;
    public final int maxLines;
    public final s8.Function2 content;

    public TextFieldContent(
        long color,
        String text,
        s8.Function1 onValueChange,
        boolean enabled,
        boolean singleLine,
        int maxLines,
        s8.Function2 content
    ) {
        this.color = color;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = ((Integer) p2).intValue();
        V.q_2 composer0 = (V.q_2) p1;
        // Everything below runs only when O returns true. Otherwise R is called, and no style,
        // brush or decoration lambda is built.
        if (composer0.O(i & 1, (i & 3) != 2)) {
            // The style read through composer0.j(R.q1.a) is copied by TextStyle.b, with this.color
            // supplied as its second argument.
            TextStyle toDisabled = TextStyle.b(
                ((R.p1) composer0.j(R.q1.a)).i,
                this.color,
                0L,
                null,
                null,
                0L,
                0L,
                null,
                16777214
            );
            M_2 brush = new M_2(((R.z_2) composer0.j(R.B_2.a)).a);
            // The "input" tag is a string literal, so anything that looks this element up by tag
            // must change with it.
            h0.q_2 modifier = androidx.compose.ui.platform.a_2.a(h0.n_2.a, "input");
            String str = this.text;
            // The decoration lambda captures the same text that is passed as the value to G_2.c,
            // so both see one string.
            d0.e_2 composablelambdaimpl = u8.a_2.J(
                -1691721601,
                new J8.ComposeLambda(11, this.content, str),
                (V.q_2) composer0
            );
            G_2.c(
                str,
                this.onValueChange,
                modifier,
                this.enabled,
                toDisabled,
                null,
                null,
                this.singleLine,
                0,
                this.maxLines,
                null,
                null,
                brush,
                composablelambdaimpl,
                (V.q_2) composer0,
                384
            );
        } else {
            composer0.R();
        }
        return e8.Unit.INSTANCE;
    }
}
