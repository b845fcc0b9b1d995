/*
 * Stacks the PIN dot row above an optional error line in a column aligned by y2.c.a_2.n.
 * showPinInput builds a dirty mask and opens the column node. It delegates the dots to
 * showPinField with remapped change bits. When isError is true, it resolves the resource id
 * returned by getPinInputErrorMessage and draws that text in errorColor. A PinInputLambda is
 * registered last for replay.
 */
package pin.ui;

import app.theme.AppTypography;
import app.theme.Dimensions;
import app.theme.TextStyles;
import j4.TextStyle;
import l2.Composer;
import l2.ComposerImpl;
import l2.p2_2;
import oh0.Function0;
import ph0.Intrinsics;
import q1.s_2;
import q1.u_2;
import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class PinInput {
    public static final void showPinInput(String inputPin, boolean isError, PinFieldStyle inputFieldStyle, int pinLength, Function0 getPinInputErrorMessage, Composer composer, int changed) {
        Intrinsics.h(inputPin, "inputPin");
        Intrinsics.h(inputFieldStyle, "inputFieldStyle");
        Intrinsics.h(getPinInputErrorMessage, "getPinInputErrorMessage");
        ComposerImpl composerImpl = composer.h(1638423505);
        boolean pinChanged = composerImpl.L(inputPin);
        // restartPinLength is what the restart lambda receives: 4 after a drawn pass, and the
        // caller's pinLength after a skip.
        int restartPinLength = 4;
        // Slot 3 for pinLength is fixed at 3072 without comparison. The other four slots are
        // compared on every call, whatever changed already holds.
        int dirty = changed | (pinChanged ? 4 : 2) | (composerImpl.a(isError) ? 32 : 16) | (composerImpl.L(inputFieldStyle) ? 256 : 128) | 3072
                | (composerImpl.z(getPinInputErrorMessage) ? 16384 : 8192);
        // Example: changed 0 with nothing differing gives 2|16|128|3072|8192 = 11410, and 11410 &
        // 9363 = 9362, so the body is skipped when composerImpl.i() also holds.
        if ((dirty & 9363) == 9362 && composerImpl.i()) {
            composerImpl.F();
            restartPinLength = pinLength;
        } else {
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.m(androidx.compose.foundation.layout.f_2.a);
            y2.e_2.a_2 horizontalAlignment = y2.c.a_2.n;
            u_2 columnMeasurePolicy = s_2.a(q1.b_2.c, horizontalAlignment, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(columnModifier, composerImpl);
            d0_2$a factory = y3.g_2.a_2.b_5;
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(factory);
            } else {
                composerImpl.p();
            }
            l2.l4_2.a(columnMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l2.l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composerImpl.S || !Intrinsics.c(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l2.l4_2.a(materialized, composerImpl, y3.g_2.a_2.d_4);
            int shiftedDirty = dirty << 6;
            // (dirty << 3) & 112 moves inputPin's slot 0 into slot 1, and 384 fills slot 2.
            // Shifting by 6 moves isError's slot 1 and inputFieldStyle's slot 2 into slots 3 and
            // 4, which matches showPinField's argument order.
            PinField.showPinField(null, inputPin, isError, inputFieldStyle, composerImpl, ((dirty << 3) & 112) | 384 | (shiftedDirty & 7168) | (shiftedDirty & 57344));
            composerImpl.M(2093947963);
            if (isError) {
                // The supplier is called only on error passes and must return a Number holding a
                // string resource id; any other type fails the cast.
                String errorText = e4.f_2.a(((Number) getPinInputErrorMessage.invoke()).intValue(), composerImpl);
                float topPadding = Dimensions.textVerticalPadding;
                // The style is derived from the typography's bodyLarge together with
                // inputFieldStyle.errorColor, and the top padding matches Label's
                // Dimensions.textVerticalPadding.
                x1.x_2.c(errorText, androidx.compose.foundation.layout.e_2.g(androidx.compose.ui.e_2.a_2.a, 0.0f, topPadding, 0.0f, 0.0f, 13), TextStyle.a(((AppTypography) composerImpl.m(TextStyles.typographyCache)).bodyLarge, inputFieldStyle.errorColor, 0L, null, null, null, 0L, null, 0L, null, null, 16744446), null, 0, false, 0, 0, null, composerImpl, 0, 1016);
            }
            // V(false) ends the group begun by M(2093947963) whether or not the error branch ran.
            // V(true) then closes the column.
            composerImpl.V(false);
            composerImpl.V(true);
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // Restarts this composable on recomposition
            scope.d = new PinInputLambda(inputPin, isError, inputFieldStyle, restartPinLength, getPinInputErrorMessage, changed);
        }
    }
}
