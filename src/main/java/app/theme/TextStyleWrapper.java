/*
 * Wraps a ParagraphStyle and derives spanStyle from its base text style through x1_2.a.
 */
package app.theme;

import j4.x1_2;
import font.a0_2;
import font.v_2;
import u4.i_2;

public final class TextStyleWrapper {
    public final ParagraphStyle paragraphStyle;
    public final x1_2 spanStyle;

    public TextStyleWrapper(ParagraphStyle paragraphStyle) {
        this.paragraphStyle = paragraphStyle;

        x1_2.a(
            paragraphStyle.textStyle,
            0L,
            0L,
            a0_2.f,
            new v_2(1),
            null,
            0L,
            null,
            0L,
            null,
            null,
            16777203
        );

        // spanStyle passes the regular weight a0_2.f and u4.i_2.c in the eighth argument position,
        // leaving the other values at zero or null.
        this.spanStyle = x1_2.a(
            paragraphStyle.textStyle,
            0L,
            0L,
            a0_2.f,
            null,
            null,
            0L,
            i_2.c,
            0L,
            null,
            null,
            16773115
        );
    }
}
