/*
 * Decoration lambda for the text field. It opens one row node, applies the padding, fill, clipped
 * background, border and height modifiers to it, and calls content inside that row. Border colour
 * is read from focusState and isError on every non-skipped pass, while showPlaceholder is the
 * value InputField fixed when it built this object. In InputField's use, content is
 * InputDecorationWrapper, so the call ends in OutlinedInputForm's content lambda.
 */
package app.inputform;

import ah0.i0_2;

import androidx.compose.foundation.layout.FillElement;

import app.inputcolors.InputColors;
import app.theme.Dimens;

import f3.r1_2;
import f3.w0_2;

import i1.x2_2;

import l2.g2_2;
import l2.l4_2;
import l2.s1_2;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

/**
 * Decoration box of the input field: a row with a rounded, clipped background and a
 * border whose color depends on focus and error state, holding the content slot.
 */
public final class OutlinedInputDecorator implements oh0.q_2 {
    public final t2.e_2 content;
    /**
     * The same holder InputField creates and gives to its focus listener. It is only read here,
     * never written.
     */
    public final s1_2<Boolean> focusState;
    public final boolean isError;
    /**
     * Fixed at construction, so a new value needs a new decorator, and InputField constructs one
     * on every non-skipped pass.
     */
    public final boolean showPlaceholder;

    public OutlinedInputDecorator(
            s1_2 focusState,
            boolean isError,
            t2.e_2 content,
            boolean showPlaceholder) {
        this.focusState = focusState;
        this.isError = isError;
        this.content = content;
        this.showPlaceholder = showPlaceholder;
    }

    @Override
    public final Object t(Object arg0, Object arg1, Object arg2) {
        oh0.p_2 innerUserInputText = (oh0.p_2) arg0;
        l2.k_2 composer = (l2.k_2) arg1;
        int bits = ((Number) arg2).intValue();

        ph0.k_2.h(innerUserInputText, "innerUserInputText");
        // The slot for innerUserInputText becomes 4 when composer.z returns true and 2 otherwise,
        // and is left alone when the caller already set it.
        if ((bits & 6) == 0) {
            bits |= composer.z(innerUserInputText) ? 4 : 2;
        }
        // 18 sets bits 1 and 4 with bit 0 clear. The row is skipped only when the argument slot
        // holds 2, the caller set bit 16, and composer.i() returns true.
        if ((bits & 19) == 18 && composer.i()) {
            composer.F();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.b(
                androidx.compose.foundation.layout.f_2.m(androidx.compose.ui.e_2.a_2.a),
                0.0f,
                Dimens.verticalPadding,
                1);
            FillElement fill = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.ui.e_2 bg = androidx.compose.foundation.a_2.b(
                ar.l_2.f(
                    modifier.n(fill),
                    w1.f_2.a(14)),
                w0_2.d,
                r1_2.a);
            float borderWidth = Dimens.borderWidth;
            // Uses the same argument 14 as the shape passed to ar.l_2.f, so the border and the
            // background share shape parameters.
            w1.e_2 shape = w1.f_2.a(14);
            // getValue is read during composition, so the colour follows focus and isError from
            // pass to pass.
            androidx.compose.ui.e_2 withBorder = l1.v_2.a(
                bg,
                borderWidth,
                InputColors.borderColor(focusState.getValue().booleanValue(), isError),
                shape);
            androidx.compose.ui.e_2 padded = androidx.compose.foundation.layout.e_2.e(withBorder,
                Dimens.horizontalPadding,
                0.0f,
                2);
            // fill is applied twice, once before the clip and again after the height.
            androidx.compose.ui.e_2 modifier6 = androidx.compose.foundation.layout.f_2.d(padded, Dimens.fieldHeight).n(fill);

            b2_2 row = z1_2.a(q1.b_2.a,
                y2.c.a_2.k,
                composer,
                48);
            int compositeKeyHash = composer.H();
            g2_2 compositionContext = composer.o();
            androidx.compose.ui.e_2 modifierDelegate = androidx.compose.ui.c.c(modifier6, composer);
            y3.g_2.o0.getClass();
            d0_2$a updaterFactory = y3.g_2.a_2.b_5;
            // If j() is null, e3.d_2.e() is called and throw null raises a NullPointerException,
            // so the row is never started.
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            // D() opens the node, then A(updaterFactory) runs when f() is true and p() otherwise.
            // s() after content closes the node, so whatever content emits lands inside this row.
            composer.D();
            if (composer.f()) {
                composer.A(updaterFactory);
            } else {
                composer.p();
            }
            // Row policy, composition context and modifier are written into the node. The key hash
            // is rewritten only when f() is true or the cached value differs.
            l4_2.a(row, composer, y3.g_2.a_2.g_4);
            l4_2.a(compositionContext, composer, y3.g_2.a_2.f_4);
            g_2$a_2$a updater = y3.g_2.a_2.j;
            if (composer.f() || !ph0.k_2.c(composer.x(), compositeKeyHash)) {
                x2_2.c(compositeKeyHash, composer, compositeKeyHash, updater);
            }
            l4_2.a(modifierDelegate, composer, y3.g_2.a_2.d_4);
            // Call Content
            Boolean showPlaceholder = this.showPlaceholder;
            // Only the innerUserInputText slot (bits 1–3) is forwarded. The showPlaceholder slot
            // stays zero, so the receiver checks it itself.
            Integer mask = bits & 14;
            content.i(innerUserInputText, showPlaceholder, composer, mask);
            composer.s();
        }
        return i0_2.a;
    }
}
