/*
 * Holds a shared composable lambda that draws nothing; its only step is the change-mask test that
 * may lead to F().
 */
package app.ui.compose;

public final class EmptyComposableKt {
    public static final t2.e_2 lambda = new t2.e_2(-956060844, false, new oh0.p_2() {
        @Override
        public final Object y(Object obj, Object obj2) {
            l2.k_2 composer = (l2.k_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.F();
            }
            return ah0.i0_2.a;
        }
    });
}
