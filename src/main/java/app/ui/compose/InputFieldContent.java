/*
 * Lays out a bordered input row around an inner text field. The row's modifier is built from
 * Dimens sizes, a rounded shape and a border colour taken from checkedState. A row node is then
 * emitted, and an InputContainer holds an OutlinedTextFieldContent that wraps the inner field. The
 * t call receives the inner field, the composer and the changed bits, and skips the work when
 * those bits and i() allow it.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;

import app.components.BorderColorsKt;
import app.theme.Dimens;
import l2.l4_2;

import y3.g_2$a_2$a;

public final class InputFieldContent implements oh0.q_2 {
    public final l2.s1_2<Boolean> checkedState;
    public final String text;
    public final String label;
    public final androidx.compose.ui.e_2 modifier;

    public InputFieldContent(l2.s1_2<Boolean> checkedState, String text, String label, androidx.compose.ui.e_2 modifier) {
        this.checkedState = checkedState;
        this.text = text;
        this.label = label;
        this.modifier = modifier;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        oh0.p_2 innerUserInputText = (oh0.p_2) obj;
        l2.k_2 composer = (l2.k_2) obj2;
        int changed = ((Number) obj3).intValue();
        ph0.k_2.h(innerUserInputText, "innerUserInputText");
        int i = 2;
        // The inner field owns slot 6: it gets 4 when z reports it, 2 otherwise.
        if ((changed & 6) == 0) {
            if (composer.z(innerUserInputText)) {
                i = 4;
            }
            changed |= i;
        }
        // 19 is 16+2+1, so the body is skipped only when the low bit is clear, bits 2 and 16 are
        // set and i() is true.
        if ((changed & 19) != 18 || !composer.i()) {
            androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.f_2.b(androidx.compose.foundation.layout.f_2.m(androidx.compose.ui.e_2.a_2.a), 0.0f, Dimens.inputMaxHeight, 1);
            FillElement fillElement = androidx.compose.foundation.layout.f_2.a;
            androidx.compose.ui.e_2 filledModifier = sizedModifier.n(fillElement);
            float cornerRadius = Dimens.cornerRadius;
            // The same corner radius shapes both the background here and the border below, and is
            // passed again to e_2.e.
            androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.a_2.b(ar.l_2.f(filledModifier, w1.f_2.b(cornerRadius)), f3.w0_2.d, f3.r1_2.a);
            float borderWidth = Dimens.borderWidth;
            w1.e_2 shape = w1.f_2.b(cornerRadius);
            // The border colour follows the checked state
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.f_2.d(androidx.compose.foundation.layout.e_2.e(l1.v_2.a(backgroundModifier, borderWidth, BorderColorsKt.borderColor(this.checkedState.getValue().booleanValue(), false), shape), cornerRadius, 0.0f, 2), Dimens.inputFieldHeight).n(fillElement);
            q1.b2_2 rowMeasurePolicy = q1.z1_2.a(q1.b_2.a, y2.c.a_2.k, composer, 48);
            int compositeKeyHash = composer.H();
            l2.g2_2 compositionLocals = composer.o();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c.c(fieldModifier, composer);
            y3.g_2.o0.getClass();
            y3.d0_2$a nodeFactory = y3.g_2.a_2.b_5;
            // A null from j() stops with e3.d_2.e(), and throw null follows in case that call
            // returns.
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            // When f() is true, a new node is built from nodeFactory; otherwise p() reuses the
            // current one.
            if (composer.f()) {
                composer.A(nodeFactory);
            } else {
                composer.p();
            }
            l4_2.a(rowMeasurePolicy, composer, y3.g_2.a_2.g_4);
            l4_2.a(compositionLocals, composer, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is set only for a new node or when the stored one differs.
            if (composer.f() || !ph0.k_2.c(composer.x(), Integer.valueOf(compositeKeyHash))) {
                i1.x2_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            l4_2.a(materializedModifier, composer, y3.g_2.a_2.d_4);
            // The arguments shift position: text becomes OutlinedTextFieldContent's hint and label
            // becomes its text, so the label is what gets drawn when text is empty.
            InputContainerKt.InputContainer(null, t2.f_2.b(1376212935, new OutlinedTextFieldContent(this.text, this.label, this.modifier, innerUserInputText), composer), composer, 48, 1);
            composer.s();
        } else {
            composer.F();
        }
        return ah0.i0_2.a;
    }
}
