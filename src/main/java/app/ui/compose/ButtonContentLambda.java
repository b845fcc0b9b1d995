/*
 * Wraps captured content as row-scoped button content, running it with the composer and a zero
 * Integer unless the incoming changed flags allow skipping.
 */
package app.ui.compose;

public final class ButtonContentLambda implements oh0.q_2 {
    public final t2.e_2 $content;

    public ButtonContentLambda(t2.e_2 e_2Var) {
        this.$content = e_2Var;
    }

    @Override
    public final Object t(Object o, Object o1, Object o2) {
        q1.c2_2 rowScope = (q1.c2_2) o;
        l2.k_2 composer = (l2.k_2) o1;
        int changed = ((Number) o2).intValue();
        ph0.k_2.h(rowScope, "$this$Button");
        // Skipping needs changed masked by 17 to equal 16 and composer.i() true; e.g. 16 or 18 can
        // skip, while 17 always runs the content.
        if ((changed & 17) == 16 && composer.i()) {
            composer.F();
        } else {
            Integer zero = 0;
            this.$content.y(composer, zero);
        }
        return ah0.i0_2.a;
    }
}
