/*
 * Lays out a row node around the captured content: the modifier combines j2.i0_2 size values with
 * the captured q1.s1_2 value, the row gets a measure policy, and the content runs between D() and
 * s().
 */
package app.ui.compose;

import l2.l4_2;

import y3.g_2$a_2$a;

public final class RowLambda implements oh0.p_2 {
    public final q1.s1_2 $modifier;
    public final t2.e_2 $content;

    public RowLambda(q1.s1_2 s1_2Var, t2.e_2 e_2Var) {
        this.$modifier = s1_2Var;
        this.$content = e_2Var;
    }

    @Override
    public final Object y(Object o, Object o1) {
        l2.k_2 composer = (l2.k_2) o;
        // Skipping needs the low two bits of the flags to equal 2 and composer.i() true; 0 or 3
        // always runs the body.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            float minWidth = j2.i0_2.b;
            float minHeight = j2.i0_2.c;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.b(androidx.compose.foundation.layout.f_2.a(androidx.compose.ui.e_2.a_2.a,
                    minWidth, minHeight), this.$modifier);
            q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.a, y2.c.a_2.j, composer, 0);
            int compositeKey = composer.H();
            l2.g2_2 locals = composer.o();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(rowModifier, composer);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeConstructor = y3.g_2.a_2.b_5;
            // Emission continues only when j() is non-null; otherwise the branch ends in throw
            // null.
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            // When f() is true the node comes from A(nodeConstructor); otherwise p() runs.
            if (composer.f()) {
                composer.A(nodeConstructor);
            } else {
                composer.p();
            }
            l4_2.a(rowPolicy, composer, y3.g_2.a_2.g_4);
            l4_2.a(locals, composer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKey = y3.g_2.a_2.j;
            // The composite key is written only when f() is true or the cached value from x()
            // differs from H().
            if (composer.f() || !ph0.k_2.c(composer.x(), compositeKey)) {
                i1.x2_2.c(compositeKey, composer, compositeKey, setCompositeKey);
            }
            l4_2.a(materialized, composer, y3.g_2.a_2.d_4);
            Integer zero = 0;
            this.$content.y(composer, zero);
            composer.s();
        }
        return ah0.i0_2.a;
    }
}
