/*
 * Draws optional placeholder text and then the inner content. When hint is empty, the stored text
 * is drawn in bodyLarge style and colorSlot30. In every pass that is not skipped, the content is
 * invoked with a changed value of 0.
 */
package app.ui.compose;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.TypographyKt;
import j2.c6_2;

public final class OutlinedTextFieldContent implements oh0.p_2 {
    public final String hint;
    public final String text;
    public final androidx.compose.ui.e_2 modifier;
    public final oh0.p_2<l2.k_2, Integer, ah0.i0_2> content;

    public OutlinedTextFieldContent(String hint, String text, androidx.compose.ui.e_2 modifier, oh0.p_2<? super l2.k_2, ? super Integer, ah0.i0_2> content) {
        this.hint = hint;
        this.text = text;
        this.modifier = modifier;
        this.content = (oh0.p_2<l2.k_2, Integer, ah0.i0_2>) content;
    }

    @Override
    public final Object y(Object obj, Object obj2) {
        l2.k_2 composer = (l2.k_2) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the two low bits of changed equal 2 and i() is true; otherwise the body
        // runs.
        if ((changed & 3) != 2 || !composer.i()) {
            composer.M(-971797360);
            // Show the placeholder text while nothing has been entered
            if (this.hint.length() == 0) {
                j4.x1_2 textStyle = ((AppTypography) composer.m(TypographyKt.LocalTypography)).bodyLarge;
                long color = AppColors.colorSlot30;
                u4.h_2 textAlign = new u4.h_2(5);
                c6_2.b(this.text, this.modifier, color, 0L, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65016);
            }
            composer.G();
            Integer num = 0;
            // The content runs whether or not the placeholder was drawn, so the placeholder never
            // replaces the inner field.
            this.content.y(composer, num);
            return ah0.i0_2.a;
        }
        composer.F();
        return ah0.i0_2.a;
    }
}
