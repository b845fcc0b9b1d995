/*
 * Holds composable lambda constants. defaultContent wraps EmptyPlaceholder under key 1950373753.
 * Both placeholder singletons call LabelComponents.ItemPreview(0, composer), except when the low
 * two changed bits equal 2 and composer.i() is true, in which case they call F.
 */
package app.compose2;

import ah0.i0_2;

import oh0.p_2;

public final class DefaultComposables {

    public static final t2.e_2 defaultContent;

    static {
        DefaultPlaceholder placeholder = DefaultPlaceholder.instance;
        new t2.e_2(-507181741, false, placeholder);
        // Key 1950373753 and the false flag are passed to t2.e_2 together with the shared
        // EmptyPlaceholder singleton.
        defaultContent = new t2.e_2(1950373753, false, EmptyPlaceholder.instance);
    }

    public static final class DefaultPlaceholder implements p_2 {

        public static final DefaultPlaceholder instance = new DefaultPlaceholder();

        @Override
        public final Object y(Object obj, Object obj2) {
            l2.k_2 composer = (l2.k_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.F();
            } else {
                LabelComponents.ItemPreview(0, composer);
            }
            return i0_2.a;
        }
    }

    public static final class EmptyPlaceholder implements p_2 {

        public static final EmptyPlaceholder instance = new EmptyPlaceholder();

        @Override
        public final Object y(Object obj, Object obj2) {
            l2.k_2 composer = (l2.k_2) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.F();
            } else {
                LabelComponents.ItemPreview(0, composer);
            }
            return i0_2.a;
        }
    }
}
