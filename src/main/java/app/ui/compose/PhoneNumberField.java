/*
 * Content lambda for a phone number field. A box holds a row with an optional clear icon, then a
 * column with an optional hint and an input container wrapping PhoneNumberInput. The icon appears
 * only in the EDIT_DETAILS flow with a non-empty number, and its click handler, built from
 * onClear, is read back through x() and rebuilt through r. All three blocks follow the same
 * sequence: D(), then A(constructor) or p() as f() decides, then the policy, locals, key hash and
 * modifier setters. The row ends before the column begins, and the box ends last.
 */
package app.ui.compose;

import app.livedata.PaymentFlow;
import app.theme.Dimens;
import db.amount.FieldType;

import fi.eventbrokers.sporttipassimobile.R;

import l2.l4_2;

import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class PhoneNumberField implements oh0.p_2 {
    public final o1.i_2 interactionSource;
    public final PaymentFlow editMode;
    public final boolean isError;
    public final oh0.p_2<l2.k_2, Integer, ah0.i0_2> content;
    public final boolean showHelper;
    public final int helperRes;
    public final int maxLength;
    public final String phoneNumber;
    public final boolean helperFlag;
    public final FieldType state;
    public final oh0.a_2<ah0.i0_2> onClear;

    /**
     * Captures every value the content lambda reads; content is stored after an unchecked cast to
     * the narrower generic type.
     */
    public PhoneNumberField(PaymentFlow editMode, String phoneNumber, o1.i_2 interactionSource, oh0.a_2<ah0.i0_2> onClear,
            boolean showHelper, int helperRes, boolean helperFlag, boolean isError, FieldType state, int maxLength,
            oh0.p_2<? super l2.k_2, ? super Integer, ah0.i0_2> content) {
        this.editMode = editMode;
        this.phoneNumber = phoneNumber;
        this.interactionSource = interactionSource;
        this.onClear = onClear;
        this.showHelper = showHelper;
        this.helperRes = helperRes;
        this.helperFlag = helperFlag;
        this.isError = isError;
        this.state = state;
        this.maxLength = maxLength;
        this.content = (oh0.p_2<l2.k_2, Integer, ah0.i0_2>) content;
    }

    @Override
    public final Object y(Object o, Object o2) {
        l2.k_2 composer = (l2.k_2) o;
        // Skips when the flags have bit 0 clear and bit 1 set and i() is true; nothing else reads
        // the flags.
        if ((((Number) o2).intValue() & 3) == 2 && composer.i()) {
            composer.F();
        } else {
            // Outer box
            w3.i0_2 boxPolicy = q1.h_2.d(y2.c.a_2.a, false);
            int boxHash = composer.H();
            l2.g2_2 boxLocals = composer.o();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c.c(modifierCompanion, composer);
            y3.g_2.o0.getClass();
            y3.d0_2$a constructor = y3.g_2.a_2.b_5;
            // A null j() makes e3.d_2.e() run, and throw null then raises a NullPointerException,
            // so D() is never reached.
            if (composer.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer.D();
            // f() picks between A(constructor) and p(); the same constructor and setters are
            // reused for the row and column below.
            if (composer.f()) {
                composer.A(constructor);
            } else {
                composer.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(boxPolicy, composer, setMeasurePolicy);
            g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
            l4_2.a(boxLocals, composer, setLocals);
            g_2$a_2$a setKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when f() is true or x() no longer equals boxHash.
            if (composer.f() || !ph0.k_2.c(composer.x(), boxHash)) {
                i1.x2_2.c(boxHash, composer, boxHash, setKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(boxModifier, composer, setModifier);

            // Row holding the close icon
            androidx.compose.ui.e_2 rowFill = androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F);
            q1.b2_2 rowPolicy = q1.z1_2.a(q1.b_2.b, y2.c.a_2.k, composer, 54);
            int rowHash = composer.H();
            l2.g2_2 rowLocals = composer.o();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c.c(rowFill, composer);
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
            l4_2.a(rowPolicy, composer, setMeasurePolicy);
            l4_2.a(rowLocals, composer, setLocals);
            if (composer.f() || !ph0.k_2.c(composer.x(), rowHash)) {
                i1.x2_2.c(rowHash, composer, rowHash, setKeyHash);
            }
            l4_2.a(rowModifier, composer, setModifier);
            composer.M(1917736835);
            PaymentFlow editDetails = PaymentFlow.EDIT_DETAILS;
            PaymentFlow mode = editMode;
            String number = phoneNumber;
            // An empty number or any other flow leaves the row without children.
            if (mode == editDetails && number.length() > 0) {
                k3.d_2 closeIcon = e4.c.a(R.drawable.ic_close_2, composer, 0);
                composer.M(1917749308);
                oh0.a_2<ah0.i0_2> clear = onClear;
                boolean changed = composer.L(clear);
                Object remembered = composer.x();
                // The click handler h2.g_2(1, clear) is rebuilt only when L flags onClear or the
                // stored value equals l2.k_2.a_2.a, so an unflagged callback keeps the same
                // instance.
                if (changed || remembered == l2.k_2.a_2.a) {
                    remembered = new h2.g_2(1, clear);
                    composer.r(remembered);
                }
                oh0.a_2 onClick = (oh0.a_2) remembered;
                composer.G();
                // The icon is made clickable through interactionSource, and its description string
                // is empty.
                j2.q2_2.a(closeIcon, "", androidx.compose.foundation.b_2.b(modifierCompanion, interactionSource, null, false,
                        null, null, onClick, 28), 0L, composer, 48, 8);
            }
            composer.G();
            // s() ends the row begun by the second D(), so the column is not placed inside the
            // row.
            composer.s();

            // Column holding the hint and the input
            androidx.compose.ui.e_2 columnPadding = androidx.compose.foundation.layout.e_2.g(
                    androidx.compose.foundation.layout.f_2.c(modifierCompanion, 1.0F), 0.0F, 0.0F, Dimens.fieldEndPadding,
                    0.0F, 11);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.e, y2.c.a_2.m, composer, 6);
            int columnHash = composer.H();
            l2.g2_2 columnLocals = composer.o();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(columnPadding, composer);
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
            l4_2.a(columnPolicy, composer, setMeasurePolicy);
            l4_2.a(columnLocals, composer, setLocals);
            if (composer.f() || !ph0.k_2.c(composer.x(), columnHash)) {
                i1.x2_2.c(columnHash, composer, columnHash, setKeyHash);
            }
            l4_2.a(columnModifier, composer, setModifier);
            composer.M(1917766180);
            // helperRes, helperFlag and isError are read only when showHelper is set.
            if (showHelper) {
                PaymentFormKt.FieldHint(helperRes, helperFlag, isError, composer, 0);
            }
            composer.G();
            // PhoneNumberInput receives the number, maxLength and the caller's content;
            // InputContainer receives it together with state.
            t2.e_2 inputContent = t2.f_2.b(-835943624, new PhoneNumberInput(number, this.maxLength, content), composer);
            PaymentFormKt.InputContainer(state, inputContent, composer, 48, 0);
            // The two s() calls end the column and then the box, matching their D() calls in
            // reverse.
            composer.s();
            composer.s();
        }
        return ah0.i0_2.a;
    }
}
