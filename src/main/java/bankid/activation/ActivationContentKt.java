/*
 * Renders the bank ID activation content by passing the UI state, a string resource and the
 * activate callback to BenefitLinkingLayout. A nested lambda renders BenefitLinkingDetails for the
 * same state. Bits for the two arguments are packed into i3 and reshaped for the layout call.
 * Afterwards, if composer2.X() returns a p2_2, an ActivationStateComposable holding the same
 * arguments is stored on it.
 */
package bankid.activation;

import benefit.linking.details.BenefitLinkingDetailsKt;
import benefit.linking.ui.BenefitLinkingLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import l2.k_2;
import l2.n_2;
import l2.p2_2;

public final class ActivationContentKt {
    public static final void ActivationContent(final BankIdActivationUiState bankIdActivationUiState, Function0<Unit> function0, k_2 composer, int i) {
        int i2;
        int i3;
        int i4;
        n_2 composer2;
        Intrinsics.checkNotNullParameter(bankIdActivationUiState, "state");
        Intrinsics.checkNotNullParameter(function0, "activate");
        n_2 h = composer.h(635482361);
        // Each argument sets one of two bits in i3, chosen by h.z: the state sets 4 or 2 and
        // activate sets 32 or 16. The caller's bits in i are ORed in unchanged.
        if (h.z(bankIdActivationUiState)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        i3 = i2 | i;
        if (h.z(function0)) {
            i4 = 32;
        } else {
            i4 = 16;
        }
        i3 |= i4;
        // Mask 19 covers bits 1, 2 and 16. It equals 18 only when both h.z checks gave false and
        // bit 1 of i is clear; only then, and only if h.i() is also true, does h.F() replace the
        // layout call.
        if ((i3 & 19) == 18 && h.i()) {
            h.F();
            composer2 = h;
        } else {
            composer2 = h;
            // For the flag argument, i3 & 14 passes the state bits through, 3072 is constant, and
            // (i3 << 9) & 57344 moves activate's 16 or 32 to 8192 or 16384. For example, i3 = 18
            // gives 2 | 3072 | 8192 = 11266.
            BenefitLinkingLayoutKt.BenefitLinkingLayout(bankIdActivationUiState, fi.eventbrokers.sporttipassimobile.R.string.benefit_linking_info_text_with_strong_auth, null,
                    t2.f_2.b(-1541091911, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    k_2 innerComposer = (k_2) obj;
                    // The lambda runs the same test on its own int: with bit 1 clear and bit 2 set
                    // the masked value is 2, and if innerComposer.i() is also true, F() replaces
                    // the details call.
                    if ((((Number) obj2).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.F();
                    } else {
                        BenefitLinkingDetailsKt.BenefitLinkingDetails(bankIdActivationUiState, innerComposer, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, h), function0, h, (i3 & 14) | 3072 | ((i3 << 9) & 57344), 4);
        }
        p2_2 recomposeScope = composer2.X();
        if (recomposeScope != null) {
            recomposeScope.d = new ActivationStateComposable(bankIdActivationUiState, function0, i);
        }
    }

}
