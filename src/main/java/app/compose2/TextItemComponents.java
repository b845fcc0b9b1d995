/*
 * Draws one string resource as text in bodyMedium style with color w0_2.d, and stores a
 * TextResLambda for the next pass.
 */
package app.compose2;

import app.theme.Typography;

import f3.w0_2;

import j2.c6_2;

import j4.x1_2;

import l2.p2_2;

public final class TextItemComponents {

    public static final void TextItem(int text, l2.k_2 composer, int changed) {
        l2.n_2 composerImpl = composer.h(176299977);
        // The text slot gets 4 or 2 from d(text). If the low two bits of the combined value equal
        // 2 and i() is true, the body is skipped.
        if ((((composerImpl.d(text) ? 4 : 2) | changed) & 3) == 2 && composerImpl.i()) {
            composerImpl.F();
        } else {
            String textVal = e4.f_2.a(text, composerImpl);
            long color = w0_2.d;
            x1_2 style = Typography.BodyStyles.bodyMedium.textStyle;
            c6_2.b(textVal, null, color, 0L, 0L, null, new u4.h_2(3), 0L, 0, false, 0, 0, null, style, composerImpl, 384, 0, 65018);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // The stored lambda keeps only the text resource.
            scope.d = new TextResLambda(text, changed);
        }
    }
}
