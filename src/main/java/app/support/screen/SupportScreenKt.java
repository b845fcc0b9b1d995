/*
 * Draws ScreenContent for the support screen and hands it a callback that opens the flow's
 * customer-support link. The callback is created once per view model and stored with
 * composerImpl.r. Whenever a scope is returned, a SupportScreenUpdate is stored on it so the
 * function can be called again with the same arguments.
 */
package app.support.screen;

import onboarding2.LoginFlow;

import ah0.i0_2;

import l2.k_2;
import l2.n_2;
import l2.p2_2;

import ph0.j_2;

import wh0.g_2;

import app.ui.compose.ScreenContentKt;

import app.ui.compose.ScreenContent;

public final class SupportScreenKt {
    public static final void SupportScreen(ScreenContent screenContent, SupportViewModel supportViewModel, k_2 composer, int i) {
        ph0.k_2.h(screenContent, "screenContent");
        ph0.k_2.h(supportViewModel, "viewModel");
        n_2 composerImpl = composer.h(-911663770);
        // Bits 4/2 track screenContent and bits 32/16 track the view model, both through L().
        // Example: with i = 0 and neither changed, the flags are 18, and 18 & 19 = 18, so the skip
        // branch runs only if composerImpl.i() also returns true.
        int changedFlags = i | (composerImpl.L(screenContent) ? 4 : 2) | (composerImpl.L(supportViewModel) ? 32 : 16);
        if ((changedFlags & 19) != 18 || !composerImpl.i()) {
            composerImpl.M(-1828537690);
            // Masking with 112 isolates the view model's bits, so only a 32 there counts as a
            // change.
            boolean viewModelChanged = (changedFlags & 112) == 32;
            Object remembered = composerImpl.x();
            if (viewModelChanged || remembered == k_2.a_2.a) {
                // Reference to the view model's customer support handler; opens the support link of the flow.
                final class OpenCustomerSupportReference extends j_2 implements oh0.a_2 {
                    public OpenCustomerSupportReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }

                    @Override
                    public final Object invoke() {
                        // The view model's navigator leads to its enclosing LoginFlow, whose
                        // openLink is invoked with config.links.customerSupport.
                        LoginFlow loginFlow = ((SupportViewModel) b).navigator.this$0;
                        loginFlow.openLink.invoke(loginFlow.config.links.customerSupport);
                        return i0_2.a;
                    }
                }
                OpenCustomerSupportReference reference = new OpenCustomerSupportReference(0, supportViewModel, SupportViewModel.class, "handleOpenCustomerSupport", "handleOpenCustomerSupport()V", 0);
                composerImpl.r(reference);
                remembered = reference;
            }
            composerImpl.V(false);
            // The remembered reference goes in as the fifth argument of ScreenContent, alongside
            // false.
            ScreenContentKt.ScreenContent(screenContent, false, null, null, (oh0.a_2) ((g_2) remembered), null, composerImpl, 48, 44);
        } else {
            composerImpl.F();
        }
        p2_2 scope = composerImpl.X();
        if (scope != null) {
            scope.d = new SupportScreenUpdate(screenContent, supportViewModel, i);
        }
    }
}
