/*
 * Composable content for the master switch card: it emits a container holding the MasterSwitch, an
 * optional divider and the biometrics row. The master click callback is wrapped in an InvokeLambda
 * that is reused until the callback changes. The checked flag decides whether the divider is drawn
 * and is also the first argument of i1.d0_2.b, which receives an AnimatedRowContent carrying the
 * biometrics callback and biometricsChecked. SecurityComposables.a builds this object from its own
 * arguments and hands it to ContentBox.
 */
package app.security2;

import app.theme.ColorPalette;
import app.theme.Dimens;
import i1.x2_2;
import j2.l1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import l2.g2_2;
import l2.l4_2;

import y3.d0_2$a;
import y3.g_2$a_2$a;

public final class MasterSwitchContent implements Function2 {
    public final MasterSwitchUiState state;
    public final Function0<Unit> onMasterSwitchClick;
    public final boolean checked;
    public final boolean biometricsChecked;
    public final Function0<Unit> onBiometricsSwitchClick;

    public MasterSwitchContent(MasterSwitchUiState state, Function0<Unit> onMasterSwitchClick, boolean checked, boolean biometricsChecked, Function0<Unit> onBiometricsSwitchClick) {
        this.state = state;
        this.onMasterSwitchClick = onMasterSwitchClick;
        this.checked = checked;
        this.biometricsChecked = biometricsChecked;
        this.onBiometricsSwitchClick = onBiometricsSwitchClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        l2.k_2 composer2 = (l2.k_2) composer;
        // With changed = 6, 6 & 3 = 2, so if composer2.i() is also true only composer2.F() runs
        // and nothing is emitted; any other low-bit value, such as 0 or 1, takes the full branch.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.i()) {
            composer2.F();
        } else {
            q1.u_2 columnPolicy = q1.s_2.a(q1.b_2.c, y2.c.a_2.m, composer2, 0);
            int keyHash = Long.hashCode(composer2.k());
            g2_2 locals = composer2.o();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.a;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c.c(companion, composer2);
            y3.g_2.o0.getClass();
            d0_2$a factory = y3.g_2.a_2.b_5;
            // A null composer2.j() leads to e3.d_2.e() and then throw null, which raises a
            // NullPointerException, so the container is only built when j() is non-null.
            if (composer2.j() == null) {
                e3.d_2.e();
                throw null;
            }
            composer2.D();
            if (composer2.f()) {
                composer2.A(factory);
            } else {
                composer2.p();
            }
            l4_2.a(columnPolicy, composer2, y3.g_2.a_2.g_4);
            l4_2.a(locals, composer2, y3.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = y3.g_2.a_2.j;
            if (composer2.f() || !ph0.k_2.c(composer2.x(), Integer.valueOf(keyHash))) {
                x2_2.c(keyHash, composer2, keyHash, setCompositeKeyHash);
            }
            l4_2.a(columnModifier, composer2, y3.g_2.a_2.d_4);
            composer2.M(-586055794);
            Function0<Unit> onMaster = this.onMasterSwitchClick;
            boolean actionChanged = composer2.L(onMaster);
            Object remembered = composer2.x();
            // A new InvokeLambda is built and handed to composer2.r only when
            // composer2.L(onMaster) is true or the slot read back is the l2.k_2.a_2.a marker;
            // otherwise the earlier wrapper is reused, so MasterSwitch sees the same click object
            // across calls.
            if (actionChanged || remembered == l2.k_2.a_2.a) {
                remembered = new InvokeLambda(0, onMaster);
                composer2.r(remembered);
            }
            Function0 onMasterClick = (Function0) remembered;
            composer2.G();
            MasterSwitchKt.MasterSwitch(companion, this.state, onMasterClick, composer2, 0);
            composer2.M(-586053908);
            boolean isChecked = this.checked;
            if (isChecked) {
                long dividerColor = ColorPalette.colorSlot06;
                l1_2.a(androidx.compose.foundation.layout.e_2.e(companion, Dimens.padding, 0.0f, 2), dividerColor, 0.0f, 0.0f, composer2, 0, 12);
            }
            composer2.G();
            // checked and biometricsChecked are separate values: checked gates the divider and is
            // i1.d0_2.b's first argument, while biometricsChecked only sets the row's own toggle,
            // so a checked master switch can sit above an unchecked biometrics switch.
            i1.d0_2.b(isChecked, null, null, null, null, t2.f_2.b(-837217998, new AnimatedRowContent(this.onBiometricsSwitchClick, this.biometricsChecked), composer2), composer2, 1572870);
            composer2.s();
        }
        return Unit.INSTANCE;
    }
}
