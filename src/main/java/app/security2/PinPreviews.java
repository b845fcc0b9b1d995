/*
 * Wraps a singleton body in a t2.e_2 that renders SecurityScreen with a null first argument,
 * unless the flag and composer.i() check routes it to composer.F() instead.
 */
package app.security2;

import oh0.p_2;

public final class PinPreviews {
    public static final t2.e_2 previewContent = new t2.e_2(-1326179185, false, PinPreviewContent.instance);

    public static final class PinPreviewContent implements p_2 {
        public static final PinPreviewContent instance = new PinPreviewContent();

        @Override
        public final Object y(Object o, Object o1) {
            l2.k_2 composer = (l2.k_2) o;
            if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
                composer.F();
            } else {
                SecurityScreenKt.SecurityScreen(null, composer, 0);
            }
            return ah0.i0_2.a;
        }
    }
}
