/*
 * A two-argument function object. Given a composer, it calls
 * SearchFieldLayout.drawSearchFieldLayout again with the stored modifier, both colors and the
 * content block, and returns i0_2.a.
 */
package app.searchfield;

import ah0.i0_2;

public final class SearchFieldLambda implements oh0.p_2 {
    public final androidx.compose.ui.e_2 modifier;
    public final long backgroundColor;
    public final long borderColor;
    public final t2.e_2 content;

    public SearchFieldLambda(androidx.compose.ui.e_2 modifier, long backgroundColor, long borderColor, t2.e_2 content,
            int changed) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.content = content;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        ((Integer) obj2).getClass();
        // 3073 is 2048+1024+1, so the content bits are set together with bit 1. The other lambdas
        // in this package pass only 1 or changed | 1.
        int updatedFlags = ch0.c.c(3073);
        SearchFieldLayout.drawSearchFieldLayout(this.modifier, this.backgroundColor, this.borderColor, this.content,
                composer, updatedFlags);
        return i0_2.a;
    }
}
