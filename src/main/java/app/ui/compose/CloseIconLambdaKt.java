/*
 * Holds a shared composable lambda that draws the ic_close icon, labelled with the common_close
 * string.
 */
package app.ui.compose;

import fi.eventbrokers.sporttipassimobile.R;

public final class CloseIconLambdaKt {
    public static final t2.e_2 lambda = new t2.e_2(-2047693819, false, new oh0.p_2() {
        @Override
        public final Object y(Object obj, Object obj2) {
            l2.k_2 composer = (l2.k_2) obj;
            // A mask of 2 or 6 gives low bits 2; if composer.i() is also true, F() is called and
            // no icon is drawn.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.F();
            } else {
                j2.q2_2.a(e4.c.a(R.drawable.ic_close, composer, 0), e4.f_2.a(R.string.common_close, composer), null, 0L, composer, 0, 12);
            }
            return ah0.i0_2.a;
        }
    });
}
