/*
 * Builds the dialog body: a column holding HTML text and, under it, a row with a close label. The
 * HTML is parsed with `Html.fromHtml`, turned into an annotated string by
 * `StringCasing.toAnnotatedString`, and drawn with `bodyLarge` in `colorSlot09` inside spaceLarge
 * spacing. The close label uses `common_close` in `colorSlot08` with the `bodyMedium` font family,
 * and its click runs `$onDismiss` through a cached `ClickCallbackLambda`. Column and row share the
 * same node constructor and setter objects, and both are closed by the two `s()` calls at the end.
 */
package app.balances;

import ah0.i0_2;

import android.text.Html;
import android.text.Spanned;

import app.text.StringCasing;
import app.theme.AppTypography;
import app.theme.ColorPalette;
import app.theme.Dimens;
import app.theme.TextStyles;

import fi.eventbrokers.sporttipassimobile.R;

import i1.x2_2;

import j2.c6_2;

import j4.q1_2;
import j4.x1_2;

import l2.g2_2;
import l2.h4_2;
import l2.l4_2;

import font.v_2;

import q1.b2_2;
import q1.u_2;
import q1.z1_2;

import x1.d0_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class HtmlDialogContent implements oh0.p_2 {
    public final oh0.a_2<i0_2> $onDismiss;
    public final String $text;

    public HtmlDialogContent(String text, oh0.a_2<i0_2> onDismiss) {
        this.$text = text;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object y(Object composerObject, Object flagsObject) {
        l2.k_2 composer = (l2.k_2) composerObject;
        // Flags `& 3 == 2` together with `i()` mean no change, and only then is `F()` called and
        // nothing is emitted.
        if ((((Number) flagsObject).intValue() & 3) != 2 || !composer.i()) {
            u_2 columnMeasurePolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composer, 0);
            int currentCompositeKeyHash = composer.H();
            g2_2 currentCompositionLocalMap = composer.o();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 materializedColumn = androidx.compose.ui.c.c(companion, composer);
            d0_2$a constructor = y3.g_2.a_2.b_5;
            // With no `j()` value, `e3.d_2.e()` is called and the path ends in a throw before any
            // node is opened.
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.A(constructor);
            } else {
                composer.p();
            }
            // The setters are kept in locals because the row below applies them again.
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(columnMeasurePolicy, composer, setMeasurePolicy);
            g_2$a_2$f setResolvedCompositionLocals = y3.g_2.a_2.f_4;
            l4_2.a(currentCompositionLocalMap, composer, setResolvedCompositionLocals);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composer.f() || !ph0.k_2.c(composer.x(), currentCompositeKeyHash)) {
                x2_2.c(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(materializedColumn, composer, setModifier);
            androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.e_2.c(companion,
                    Dimens.spaceLarge);
            h4_2 typographyLocal = TextStyles.localTypography;
            x1_2 bodyLarge = ((AppTypography) composer.m(typographyLocal)).bodyLarge;
            long textColor = ColorPalette.colorSlot09;
            boolean casingEnabled = StringCasing.enabled;
            String text = this.$text;
            // 63 == Html.FROM_HTML_MODE_COMPACT
            Spanned spanned = Html.fromHtml(text, 63);
            c6_2.c(StringCasing.toAnnotatedString(spanned), textModifier, textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, null, bodyLarge, composer, 0, 131064);
            float spaceSmall = Dimens.spaceSmall;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.e_2.c(companion, spaceSmall)
                    .n(androidx.compose.foundation.layout.f_2.a);
            // The row's measure policy comes from `q1.b_2.b` and `y2.c.a_2.j` with flags 6.
            b2_2 rowMeasurePolicy = z1_2.a(q1.b_2.b, y2.c.a_2.j, composer, 6);
            int currentCompositeKeyHash2 = composer.H();
            g2_2 currentCompositionLocalMap2 = composer.o();
            androidx.compose.ui.e_2 materializedRow = androidx.compose.ui.c.c(rowModifier, composer);
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                // The row is created with the same `constructor` as the column.
                composer.A(constructor);
            } else {
                composer.p();
            }
            l4_2.a(rowMeasurePolicy, composer, setMeasurePolicy);
            l4_2.a(currentCompositionLocalMap2, composer, setResolvedCompositionLocals);
            if (composer.f() || !ph0.k_2.c(composer.x(), currentCompositeKeyHash2)) {
                x2_2.c(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash);
            }
            l4_2.a(materializedRow, composer, setModifier);
            androidx.compose.ui.e_2 size = androidx.compose.foundation.layout.e_2.d(companion, spaceSmall,
                    Dimens.spaceMedium);
            j4.c closeLabel = new j4.c(q1_2.a(e4.f_2.a(R.string.common_close, composer), q4.d_2.a.a().b()));
            v_2 fontFamily = ((AppTypography) composer.m(typographyLocal)).bodyMedium.a.d;
            long closeColor = ColorPalette.colorSlot08;
            // Mask 16777206 marks every style field as default except the colour and the font
            // family given here.
            x1_2 closeStyle = new x1_2(closeColor, 0L, null, fontFamily, null, 0L, 0, 0L, 16777206);
            composer.M(-1380264549);
            oh0.a_2<i0_2> onDismiss = this.$onDismiss;
            // The callback is rebuilt only when `L(onDismiss)` reports a change or the slot holds
            // the empty marker `l2.k_2.a_2.a`, as on first draw; otherwise the instance from `x()`
            // is reused, and `r(it)` stores a new one.
            boolean changed = composer.L(onDismiss);
            Object it = composer.x();
            if (changed || it == l2.k_2.a_2.a) {
                it = new ClickCallbackLambda(0, onDismiss);
                composer.r(it);
            }
            oh0.l_2 onClick = (oh0.l_2) it;
            composer.G();
            d0_2.a(closeLabel, size, closeStyle, false, 0, 0, null, onClick, composer, 0);
            // The first `s()` closes the row and the second closes the column, so they must stay
            // in this order.
            composer.s();
            composer.s();
            return i0_2.a;
        }
        composer.F();
        return i0_2.a;
    }
}
