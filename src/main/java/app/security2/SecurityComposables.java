/*
 * Holds the two composables of the security card. a defaults a null modifier and hands a
 * MasterSwitchContent to ContentBox, and that content in turn renders b through AnimatedRowContent
 * for the biometrics row. b builds a toggleable row with a weighted EmptyState showing the
 * uppercase label and fingerprint icon, followed by a CustomToggle, with onToggle wrapped in a
 * PaymentCallbackAdapter for the selection modifier. Both compute change flags from their
 * arguments to decide between emitting and the skip branch, then store a lambda capturing those
 * arguments in the p2_2 scope.
 */
package app.security2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import payment.external.ui.PaymentCallbackAdapter;
import app.theme.Dimens;
import app.ui.compose.ContentBoxKt;
import app.ui.compose.CustomToggleKt;
import app.ui.compose.EmptyStateKt;

import fi.eventbrokers.sporttipassimobile.R;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import l2.g2_2;
import l2.k_2$a_2$a;
import l2.l4_2;
import l2.p2_2;

import q1.b2_2;
import q1.z1_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;
import y3.g_2$a_2$d;
import y3.g_2$a_2$e;
import y3.g_2$a_2$f;

public final class SecurityComposables {
    /**
     * Entry point for the master switch card; callers pass the two callbacks and two booleans, and
     * i carries their own change bits.
     */
    public static final void a(androidx.compose.ui.e_2 modifier, MasterSwitchUiState state, boolean biometricsChecked, boolean checked, Function0<Unit> onMasterSwitchClick, Function0<Unit> onBiometricsSwitchClick, l2.k_2 composer, int i) {
        ph0.k_2.h(onMasterSwitchClick, "onMasterSwitchClick");
        ph0.k_2.h(onBiometricsSwitchClick, "onBiometricsSwitchClick");
        l2.n_2 composerImpl = composer.h(692837439);
        // Each argument check sets one of two bit values: a false result sets the lower (16, 128,
        // 1024, 8192, 65536) and a true one the higher, which the mask 74899 drops. With i = 0 and
        // all five checks false, dirty is 2 | 16 | 128 | 1024 | 8192 | 65536 = 74898 (6
        // contributes 2 after masking), the only value that can reach the skip branch; if
        // composerImpl.L(state) is true, 16 is missing, dirty becomes 74882 and the body renders.
        int dirty = (i | 6 | (composerImpl.L(state) ? 32 : 16) | (composerImpl.a(biometricsChecked) ? 256 : 128) | (composerImpl.a(checked) ? 2048 : 1024) | (composerImpl.z(onMasterSwitchClick) ? 16384 : 8192) | (composerImpl.z(onBiometricsSwitchClick) ? 131072 : 65536)) & 74899;
        androidx.compose.ui.e_2 currentModifier = modifier;
        // Skips recomposition when no input changed
        if (dirty != 74898 || !composerImpl.i()) {
            // A null modifier falls back to e_2.a_2.a, and this defaulted value is what ContentBox
            // and the stored MasterSwitchLambda receive.
            if (currentModifier == null) {
                currentModifier = androidx.compose.ui.e_2.a_2.a;
            }
            ContentBoxKt.ContentBox(54, 0, currentModifier, composerImpl, t2.f_2.b(-336990144, new MasterSwitchContent(state, onMasterSwitchClick, checked, biometricsChecked, onBiometricsSwitchClick), composerImpl));
        } else {
            composerImpl.F();
        }
        // After either branch, a non-null p2_2 from composerImpl.X() gets in its d field a
        // MasterSwitchLambda holding the defaulted modifier, every other argument and the original
        // i, not dirty.
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new MasterSwitchLambda(currentModifier, state, biometricsChecked, checked, onMasterSwitchClick, onBiometricsSwitchClick, i);
        }
    }

    /**
     * Renders the biometrics row: checked drives both the toggleable modifier and the
     * CustomToggle, onToggle is wrapped for the selection handler, and i carries the caller's
     * change bits.
     */
    public static final void b(final int i, l2.k_2 composer, final Function0 onToggle, final boolean checked) {
        l2.n_2 rowComposer = composer.h(-1048078076);
        int dirty = i | (rowComposer.a(checked) ? 4 : 2) | (rowComposer.z(onToggle) ? 32 : 16);
        // 19 keeps the bits 1, 2 and 16; with i = 0, a false checked test (2) and a false onToggle
        // test (16) give 18 and the skip branch can run, while a true onToggle test sets 32
        // instead of 16, leaving dirty & 19 = 2 and forcing the body.
        if ((dirty & 19) != 18 || !rowComposer.i()) {
            rowComposer.M(2034780622);
            Object semanticsBlock = rowComposer.x();
            k_2$a_2$a empty = l2.k_2.a_2.a;
            // The SemanticsBlock is created only while the slot read back is the l2.k_2.a_2.a
            // marker and is then stored with rowComposer.r; it captures nothing, so the stored one
            // serves every later pass.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlock();
                rowComposer.r(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            rowComposer.V(false);
            l2.n_2 composerImpl = rowComposer;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 semanticsModifier = g4.t_2.a(companion, true, semantics);
            g4.j_2 role = new g4.j_2(2);
            rowComposer.M(2034784768);
            // 112 covers the bits 16, 32 and 64; with i = 0 it equals 32 only when
            // rowComposer.z(onToggle) was true, otherwise the stored PaymentCallbackAdapter is
            // reused unless the slot still holds the marker.
            boolean handlerChanged = (dirty & 112) == 32;
            Object toggleHandler = rowComposer.x();
            if (handlerChanged || toggleHandler == empty) {
                toggleHandler = new PaymentCallbackAdapter(2, onToggle);
                rowComposer.r(toggleHandler);
            }
            rowComposer.V(false);
            // toggleModifier becomes the row's own modifier below, so checked, the role and the
            // handler apply to the container that holds both the label and the CustomToggle, not
            // to the toggle alone.
            androidx.compose.ui.e_2 toggleModifier = androidx.compose.foundation.selection.e_2.a(semanticsModifier, checked, role, (Function1) toggleHandler);
            y2.e_2.b_2 verticalAlignment = y2.c.a_2.k;
            b2_2 rowPolicy = z1_2.a(q1.b_2.a, verticalAlignment, rowComposer, 48);
            int rowKeyHash = Long.hashCode(rowComposer.T);
            g2_2 rowLocals = rowComposer.P();
            androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c.c(toggleModifier, rowComposer);
            y3.g_2.o0.getClass();
            d0_2$a factory = y3.g_2.a_2.b_5;
            rowComposer.D();
            if (rowComposer.S) {
                rowComposer.A(factory);
            } else {
                rowComposer.p();
            }
            g_2$a_2$d setMeasurePolicy = y3.g_2.a_2.g_4;
            l4_2.a(rowPolicy, rowComposer, setMeasurePolicy);
            g_2$a_2$f setLocals = y3.g_2.a_2.f_4;
            l4_2.a(rowLocals, rowComposer, setLocals);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (rowComposer.S || !ph0.k_2.c(rowComposer.x(), Integer.valueOf(rowKeyHash))) {
                i1.b_2.d(rowKeyHash, rowComposer, rowKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$e setModifier = y3.g_2.a_2.d_4;
            l4_2.a(rowModifier, rowComposer, setModifier);
            // Weight validation
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill true lets the label take the row width left after the toggle
            // column, keeping the switch at the trailing edge whatever the label length.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            float padding = Dimens.padding;
            androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.e_2.g(element, padding, padding, 0.0f, padding, 4);
            // Locale.ROOT keeps the uppercase result independent of the device locale, so letters
            // such as i are not mapped by locale-specific rules.
            String upperCase = e4.f_2.a(R.string.security_unlock_with_biometrics, rowComposer).toUpperCase(Locale.ROOT);
            ph0.k_2.g(upperCase, "toUpperCase(...)");
            EmptyStateKt.EmptyState(upperCase, R.drawable.ic_fingerprint, labelModifier, rowComposer, 0, 0);
            androidx.compose.ui.e_2 toggleColumnModifier = androidx.compose.foundation.layout.e_2.e(companion, padding, 0.0f, 2);
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            g2_2 columnLocals = composerImpl.P();
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(toggleColumnModifier, composerImpl);
            composerImpl.D();
            if (composerImpl.S) {
                composerImpl.A(factory);
            } else {
                composerImpl.p();
            }
            l4_2.a(columnPolicy, composerImpl, setMeasurePolicy);
            l4_2.a(columnLocals, composerImpl, setLocals);
            if (composerImpl.S || !ph0.k_2.c(composerImpl.x(), Integer.valueOf(columnKeyHash))) {
                i1.b_2.d(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            l4_2.a(columnModifier, composerImpl, setModifier);
            // dirty << 9 & 7168 moves dirty's 2, 4 and 8 bits to 1024, 2048 and 4096; a true
            // checked test gives 4, which becomes 2048, while the 1 bit lands at 512 and the
            // onToggle bits land above 7168, and both are dropped.
            CustomToggleKt.CustomToggle(null, null, null, checked, false, null, 0.0f, 0, false, null, null, composerImpl, dirty << 9 & 7168 | 805306368, 0, 1527);
            composerImpl.V(true);
            composerImpl.V(true);
        } else {
            rowComposer.F();
        }
        // The (boolean, Function0, int) SwitchLambda constructor sets mode 0, whose invoke calls b
        // again with the same onToggle and checked and flags from ch0.c.c(1).
        p2_2 scope = rowComposer.X();
        if (scope != null) {
            scope.d = new SwitchLambda(checked, onToggle, i);
        }
    }
}
