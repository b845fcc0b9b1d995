/*
 * Runs one composition pass that opens a row node and fills it with ImageWithCaption.Content for
 * the stored index and tint, followed by the stored content lambda, which is called with the
 * composer and 0. The composer arrives as p02 and an Integer flag as p12. Once the node is open,
 * the row policy, the local map, the composite key and the row modifier are applied in that order,
 * then the two children are emitted, and composer.s() ends the node.
 */
package app.ui.compose;

import l2.l4_2;

import y3.g_2$a_2$a;

public final class BoxedContentLambda implements oh0.p_2 {
    public final int index;
    public final long tint;
    public final t2.e_2 content;

    public BoxedContentLambda(int index, long tint, t2.e_2 content) {
        this.index = index;
        this.tint = tint;
        this.content = content;
    }

    @Override
    public final Object y(Object p02, Object p12) {
        l2.k_2 composer = (l2.k_2) p02;
        // The row is built only if this test fails. It passes when the low two bits of p12 are
        // exactly 2 and composer.i() is true; for example, p12 = 6 gives 6 & 3 = 2, which leads to
        // the F call with no children emitted.
        if ((((Number) p12).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            q1.c1_2 intrinsicSize = q1.c1_2.Min;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.c.a(
                    androidx.compose.ui.e_2.a_2.a);
            q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.a, y2.c.a_2.j, composer, 0);
            int compositeKey = composer.H();
            l2.g2_2 localMap = composer.o();
            androidx.compose.ui.e_2 rowModifier2 = androidx.compose.ui.c.c(rowModifier, composer);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.A(nodeFactory);
            } else {
                composer.p();
            }
            l4_2.a(rowPolicy, composer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKey = y3.g_2.a_2.j;
            // The composite key is written only when composer.f() is true or the value read by
            // composer.x() differs from compositeKey, so an unchanged key is not written again.
            if (composer.f() || !ph0.k_2.c(composer.x(), compositeKey)) {
                i1.x2_2.c(compositeKey, composer, compositeKey, setCompositeKey);
            }
            l4_2.a(rowModifier2, composer, y3.g_2.a_2.d_4);
            // The image is emitted before the caller's content, so it is the first child of the
            // row.
            ImageWithCaption.Content(this.index, this.tint, composer, 0);
            Integer integer = 0;
            this.content.y(composer, integer);
            composer.s();
        }
        return ah0.i0_2.a;
    }
}
