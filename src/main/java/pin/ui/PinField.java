/*
 * Draws a row of four round PIN dots inside a semantics node whose description joins two localized
 * strings. showPinField builds a dirty mask and then either skips or opens a layout node measured
 * by rowMeasurePolicy. Inside it go four padded, clipped and bordered boxes. A dot is filled when
 * its index is below inputPin's length, and every border takes errorColor while isError is true.
 * The scope finally receives a PinFieldLambda holding the modifier to use on replay.
 */
package pin.ui;

import app.payment.lambdas.PaymentSupportFunction;
import app.theme.Dimensions;
import fi.eventbrokers.sporttipassimobile.R;
import java.util.Arrays;
import l2.Composer;
import l2.ComposerImpl;
import l2.p2_2;
import oh0.Function1;
import ph0.Intrinsics;
import q1.b2_2;
import q1.z1_2;
import compose.content.i0_2;
import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class PinField {
    public static final void showPinField(androidx.compose.ui.e_2 modifier, String inputPin, boolean isError, PinFieldStyle inputFieldStyle, Composer composer, int changed) {
        Intrinsics.h(inputPin, "inputPin");
        Intrinsics.h(inputFieldStyle, "inputFieldStyle");
        long filledColor = inputFieldStyle.filledColor;
        ComposerImpl composerImpl = composer.h(1693527604);
        // Setting 6 fills slot 0 for modifier without comparing it.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.L(inputPin) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Slot 2 compares the constant 4, which equals the loop's dot count.
            dirty |= composerImpl.d(4) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.a(isError) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.L(inputFieldStyle) ? 16384 : 8192;
        }
        androidx.compose.ui.e_2 restartModifier;
        // 9363 masks bit 0 and the low bit of slots 0-4 (2, 16, 128, 1024, 8192). 9362 matches
        // only when every slot reads "same" and bit 0 is clear.
        if ((dirty & 9363) == 9362 && composerImpl.i()) {
            composerImpl.F();
            restartModifier = modifier;
        } else {
            // The spoken text is the two resource strings joined by one space. Arrays.copyOf with
            // length 2 returns those same two strings as the varargs array.
            String format = java.lang.String.format("%s %s", Arrays.copyOf(new Object[]{e4.f_2.a(R.string.a11y_enter_pin, composerImpl), e4.f_2.a(R.string.a11y_number_selector, composerImpl)}, 2));
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.f_2.n(companion, 3);
            // Remembered semantics block carrying the spoken description
            composerImpl.M(-622971091);
            // The semantics lambda is rebuilt only when format differs from the last call or the
            // slot still holds Composer.a_2.a. While the description stays the same, one
            // PaymentSupportFunction is reused.
            boolean formatChanged = composerImpl.L(format);
            Object semanticsBlock = composerImpl.x();
            if (formatChanged || semanticsBlock == Composer.a_2.a) {
                semanticsBlock = new PaymentSupportFunction(2, format);
                composerImpl.r(semanticsBlock);
            }
            Function1 semanticsProperties = (Function1) semanticsBlock;
            composerImpl.V(false);
            androidx.compose.ui.e_2 semanticsModifier = g4.t_2.a(rowModifier, true, semanticsProperties);
            b2_2 rowMeasurePolicy = z1_2.a(q1.b_2.e, y2.c.a_2.j, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            l2.g2_2 localMap = composerImpl.P();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c.c(semanticsModifier, composerImpl);
            d0_2$a factory = y3.g_2.a_2.b_5;
            // The openings and closings mirror each other: D opens the row, M(1182376713) opens
            // the dot group, and each dot's D is closed by its own V(true). V(false) and then
            // V(true) after the loop close the group and the row, in that order.
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(factory);
            } else {
                composerImpl.p();
            }
            l2.l4_2.a(rowMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
            l2.l4_2.a(localMap, composerImpl, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            // The key hash is written only when composerImpl.S is true or the value from
            // composerImpl.x() differs from compositeKeyHash.
            if (composerImpl.S || !Intrinsics.c(composerImpl.x(), Integer.valueOf(compositeKeyHash))) {
                i1.b_2.d(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            l2.l4_2.a(materialized, composerImpl, y3.g_2.a_2.d_4);
            composerImpl.M(1182376713);
            // One dot per PIN digit
            for (int index = 0; index < 4; index++) {
                androidx.compose.ui.e_2 paddedDot = androidx.compose.foundation.layout.e_2.e(androidx.compose.foundation.layout.f_2.n(companion, 3), Dimensions.pinDotHorizontalPadding, 0.0f, 2);
                float dotSize = Dimensions.pinDotSize;
                // w1.f_2.a(50) is used for both this clip and the border below, so each dot's fill
                // and outline share one shape.
                androidx.compose.ui.e_2 clippedDot = ar.l_2.f(androidx.compose.foundation.layout.f_2.i(paddedDot, dotSize, dotSize), w1.f_2.a(50));
                long fillColor;
                // With inputPin "12", dots 0 and 1 take filledColor and dots 2 and 3 take
                // f3.w0_2.g. A PIN longer than four characters still fills only four dots.
                if (index < inputPin.length()) {
                    fillColor = filledColor;
                } else {
                    fillColor = f3.w0_2.g;
                }
                // isError puts errorColor on every border. Otherwise index <= length picks
                // filledColor, so the first empty dot is outlined too: for "12", dots 0-2 get
                // filledColor and dot 3 gets emptyBorderColor.
                androidx.compose.ui.e_2 borderedDot = l1.v_2.a(androidx.compose.foundation.a_2.b(clippedDot, fillColor, f3.r1_2.a), Dimensions.borderWidth, isError ? inputFieldStyle.errorColor : index <= inputPin.length() ? filledColor : inputFieldStyle.emptyBorderColor, w1.f_2.a(50));
                i0_2 boxMeasurePolicy = q1.h_2.d(y2.c.a_2.e, false);
                int dotKeyHash = Long.hashCode(composerImpl.T);
                l2.g2_2 dotLocalMap = composerImpl.P();
                androidx.compose.ui.e_2 dotMaterialized = androidx.compose.ui.c.c(borderedDot, composerImpl);
                d0_2$a dotFactory = y3.g_2.a_2.b_5;
                composerImpl.D();
                if (composerImpl.S) {
                    composerImpl.A(dotFactory);
                } else {
                    composerImpl.p();
                }
                l2.l4_2.a(boxMeasurePolicy, composerImpl, y3.g_2.a_2.g_4);
                l2.l4_2.a(dotLocalMap, composerImpl, y3.g_2.a_2.f_4);
                g_2$a_2$a setDotKeyHash = y3.g_2.a_2.j;
                if (composerImpl.S || !Intrinsics.c(composerImpl.x(), Integer.valueOf(dotKeyHash))) {
                    i1.b_2.d(dotKeyHash, composerImpl, dotKeyHash, setDotKeyHash);
                }
                l2.l4_2.a(dotMaterialized, composerImpl, y3.g_2.a_2.d_4);
                composerImpl.V(true);
            }
            composerImpl.V(false);
            composerImpl.V(true);
            // After drawing, the restart lambda gets companion; after a skip it keeps the caller's
            // modifier.
            restartModifier = companion;
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            // Restarts this composable on recomposition
            scope.d = new PinFieldLambda(restartModifier, inputPin, isError, inputFieldStyle, changed);
        }
    }
}
