/*
 * Composable content lambda for the benefit access card body. It emits one layout node built from
 * the q1.s_2.a measure policy and calls Description and then InfoText inside it, in that order.
 * The stored callback is the only state, and it is passed on to InfoText. BenefitAccessCardKt
 * wraps an instance with t2.f_2.b and hands it to ToggleCard as the card content.
 */
package app.discovery.benefit;

import ah0.i0_2;

import i1.x2_2;

import l2.g2_2;
import l2.l4_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class AccessCardContent implements oh0.p_2 {

    /**
     * This callback is forwarded unchanged to InfoText each time the else branch runs, so the
     * clickable info text reaches the caller's handler.
     */
    public final oh0.a_2<i0_2> onClickSubstring;

    // Column holding the description followed by the clickable info text
    @Override
    public final Object y(Object composerObject, Object changedObject) {
        l2.k_2 composer = (l2.k_2) composerObject;
        // When the low two bits of the changed flags equal 2 and composer.i() returns true, only
        // F() runs and no node or children are emitted.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            q1.u_2 measurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composer, 0);
            int compositeKeyHash = composer.H();
            g2_2 localMap = composer.o();
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c.c(androidx.compose.ui.e_2.a_2.a, composer);
            d0_2$a constructor = y3.g_2.a_2.b_5;
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.A(constructor);
            } else {
                composer.p();
            }
            l4_2.a(measurePolicy, composer, y3.g_2.a_2.g_4);
            l4_2.a(localMap, composer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The composite key hash is handed over only when f() is true or the value from x()
            // differs from it, so an equal stored hash is not written again.
            if (composer.f() || !ph0.k_2.c(composer.x(), compositeKeyHash)) {
                x2_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(modifier, composer, y3.g_2.a_2.d_4);
            BenefitAccessCardDescriptionKt.Description(0, composer);
            BenefitAccessCardInfoKt.InfoText(this.onClickSubstring, composer, 0);
            composer.s();
        }
        return i0_2.a;
    }

    public AccessCardContent(oh0.a_2<i0_2> onClickSubstring) {
        this.onClickSubstring = onClickSubstring;
    }
}
