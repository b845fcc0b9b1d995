/*
 * Composable that shows a description with a back action inside the BankID-titled bottom sheet. It
 * builds change flags for both inputs and skips its body when both are unchanged and skipping is
 * allowed. Otherwise it passes a content lambda that renders BackButtonScreen.content. It then
 * stores BankIdInfoScreenLambda on the recompose scope.
 */
package app.onboarding.bankid;

import ah0.i0_2;

import app.onboarding.OnboardingSheetKt;

import app.ui.screens2.BackButtonScreen;

import l2.k_2;
import l2.n_2;
import l2.p2_2;

import oh0.a_2;
import oh0.p_2;

import t2.f_2;

public final class BankIdInfoScreenKt {
    public static final void BankIdInfoScreen(final String description, final a_2<i0_2> onBackButtonClicked, k_2 composer, int changed) {
        ph0.k_2.h(description, "description");
        ph0.k_2.h(onBackButtonClicked, "onBackButtonClicked");
        n_2 composerImpl = composer.h(178571341);
        // The description is checked with L and the callback with z. The callback's 16 or 32 bit
        // already lies inside the 112 mask passed to showBottomSheetWithBack, so unlike the error
        // screen no shift is needed.
        int flags = (composerImpl.L(description) ? 4 : 2) | changed | (composerImpl.z(onBackButtonClicked) ? 32 : 16);
        if ((flags & 19) != 18 || !composerImpl.i()) {
            OnboardingSheetKt.showBottomSheetWithBack(fi.eventbrokers.sporttipassimobile.R.string.onboarding_bank_id_authentication_title, onBackButtonClicked, null, f_2.b(1284520098, new p_2() {
                @Override
                public final Object y(Object o, Object o1) {
                    k_2 innerComposer = (k_2) o;
                    if ((((Number) o1).intValue() & 3) != 2 || !innerComposer.i()) {
                        BackButtonScreen.content(description, onBackButtonClicked, innerComposer, 0);
                    } else {
                        innerComposer.F();
                    }
                    return i0_2.a;
                }
            }, composerImpl), composerImpl, (flags & 112) | 3072, 4);
        } else {
            composerImpl.F();
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new BankIdInfoScreenLambda(description, onBackButtonClicked, changed);
        }
    }
}
