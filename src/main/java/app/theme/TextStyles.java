/*
 * Supplies the typography holder and helpers that copy an x1_2 with a new color, or with
 * colorSlot24 and a font family.
 */
package app.theme;

import j4.x1_2;

import l2.h4_2;

import font.o_2;

public final class TextStyles {
    public static final h4_2<AppTypography> typographyCache =
            new h4_2<>(
                    new TypographyFactory());

    public static final x1_2 withDefaultFontFamily(x1_2 textstyle, o_2 fontfamilybase) {
        // A non-null a.f returns the input as is, skipping both the family and colorSlot24.
        if (textstyle.a.f != null) {
            return textstyle;
        } else {
            return x1_2.a(textstyle, ColorPalette.colorSlot24, 0L, null, null, fontfamilybase, 0L, null, 0L, null, null, 16777182);
        }
    }

    public static final x1_2 withColor(x1_2 textstyle, long color) {
        return x1_2.a(textstyle, color, 0L, null, null, null, 0L, null, 0L, null, null, 16777214);
    }
}
