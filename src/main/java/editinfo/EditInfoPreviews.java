/*
 * Preview entry that shows editInfoScreen with no view model passed in.
 */
package editinfo;

public final class EditInfoPreviews {

    public static final t2.e_2 previewContent = new t2.e_2(1578687588,
            false,
            EditInfoPreviewLambda.instance);

    public static final class EditInfoPreviewLambda implements oh0.p_2 {

        public static final EditInfoPreviewLambda instance = new EditInfoPreviewLambda();

        @Override
        public final Object y(Object o, Object o1) {
            l2.k_2 composer = (l2.k_2) o;
            // When bit 1 of the second argument is set, bit 0 is clear and composer.i() holds, the
            // F() path is taken; otherwise the screen is drawn.
            if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
                composer.F();
            } else {
                // Passing null and 0 makes editInfoScreen look the view model up itself.
                EditInfoScreens.editInfoScreen(null, composer, 0);
            }

            return ah0.i0_2.a;
        }
    }
}
