/*
 * Composable that shows an error message with a back action inside a bottom sheet titled with the
 * BankID authentication string. It builds change flags for its three inputs and skips its body
 * when nothing changed and the composer allows skipping. Otherwise it passes a content lambda that
 * renders ErrorScreen.content. Afterwards it stores BankIdErrorScreenLambda on the recompose scope
 * so the same call can be repeated.
 */
package app.onboarding.bankid;

import ah0.i0_2;

import app.onboarding.OnboardingSheetKt;

import app.ui.screens2.ErrorScreen;

import errors.ErrorMessage;

import l2.k_2;
import l2.n_2;
import l2.p2_2;

import oh0.a_2;
import oh0.p_2;

import t2.f_2;

public final class BankIdErrorScreenKt {
    public static final void BankIdErrorScreen(final ErrorMessage error, final a_2<i0_2> onButtonClicked, final a_2<i0_2> onBackButtonClicked, k_2 composer, int changed) {
        ph0.k_2.h(error, "error");
        ph0.k_2.h(onButtonClicked, "onButtonClicked");
        ph0.k_2.h(onBackButtonClicked, "onBackButtonClicked");
        n_2 composerImpl = composer.h(1807958004);
        // Each input adds a two-bit field, which is 4/32/256 when the composer reports it changed
        // and 2/16/128 when not, and the caller's bits are OR-ed in.
        int flags = (composerImpl.z(error) ? 4 : 2) | changed | (composerImpl.z(onButtonClicked) ? 32 : 16) | (composerImpl.z(onBackButtonClicked) ? 256 : 128);
        if ((flags & 147) != 146 || !composerImpl.i()) {
            // The flag argument shifts the back callback's field right by three (256 becomes 32,
            // 128 becomes 16) into the 112 mask, which is the slot of showBottomSheetWithBack's
            // second argument.
            OnboardingSheetKt.showBottomSheetWithBack(fi.eventbrokers.sporttipassimobile.R.string.onboarding_bank_id_authentication_title, onBackButtonClicked, null, f_2.b(-1990906487, new p_2() {
                @Override
                public final Object y(Object o, Object o1) {
                    k_2 innerComposer = (k_2) o;
                    if ((((Number) o1).intValue() & 3) != 2 || !innerComposer.i()) {
                        ErrorScreen.content(error, onButtonClicked, innerComposer, 0);
                    } else {
                        innerComposer.F();
                    }
                    return i0_2.a;
                }
            }, composerImpl), composerImpl, ((flags >> 3) & 112) | 3072, 4);
        } else {
            composerImpl.F();
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new BankIdErrorScreenLambda(error, onButtonClicked, onBackButtonClicked, changed);
        }
    }
}
