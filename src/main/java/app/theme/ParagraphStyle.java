/*
 * Holds one x1_2 text style built from a size, font family, letter spacing and line height, plus
 * two derivatives made with x1_2.a that pass a0_2.h and a0_2.i where the base uses a0_2.f.
 */
package app.theme;

import j4.x1_2;
import font.a0_2;
import font.o_2;
import font.s_2;

public final class ParagraphStyle {
    public final x1_2 textStyle;
    public final x1_2 semiBoldStyle;
    public final x1_2 boldStyle;

    public ParagraphStyle(
        long fontSize,
        o_2 fontFamily,
        long letterSpacing,
        long lineHeight
    ) {
        // a0_2.f is the weight Typography pairs with the regular font files.
        this.textStyle = new x1_2(
            0L,
            fontSize,
            a0_2.f,
            null,
            fontFamily,
            letterSpacing,
            0,
            lineHeight,
            16645977
        );

        // Reading this makes sure Typography is initialized
        s_2 poppinsFamily = Typography.poppinsFamily;

        // a0_2.h is the weight Typography pairs with the semi-bold files, and a0_2.i below with
        // the bold ones.
        x1_2 semiBoldStyleInstance = x1_2.a(
            this.textStyle,
            0L,
            0L,
            a0_2.h,
            null,
            null,
            0L,
            null,
            0L,
            null,
            null,
            16777211
        );

        this.semiBoldStyle = semiBoldStyleInstance;

        x1_2 boldStyleInstance = x1_2.a(
            this.textStyle,
            0L,
            0L,
            a0_2.i,
            null,
            null,
            0L,
            null,
            0L,
            null,
            null,
            16777211
        );

        this.boldStyle = boldStyleInstance;
    }
}
