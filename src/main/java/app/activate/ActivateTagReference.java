/*
 * Bound no-argument callback for the activate click on the NfcViewModel held in b. From an
 * ActivationResult it switches to ActivatingResult with the same company name. It then starts
 * OnActivateTagContinuation, which carries that earlier ActivationResult, through jk0.e_2.c and
 * k1_2.a(nfcViewModel), and passes a c1_2(1) to T() on the result. Any other UI state throws.
 */
package app.activate;

import l1.c1_2;
import l7.k1_2;

public final class ActivateTagReference extends ph0.j_2 implements oh0.a_2 {
    public ActivateTagReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        final NfcViewModel nfcViewModel = (NfcViewModel) this.b;
        rn0.a_2.a.a("onActivateTagClicked()");
        final NfcResults uiState = nfcViewModel.getUiState();
        if (uiState instanceof NfcResults.ActivationResult) {
            final NfcResults.ActivationResult activationResult = (NfcResults.ActivationResult) uiState;
            // Setting ActivatingResult before starting the work means TagScreenBody renders only
            // showSpacer while the continuation runs.
            nfcViewModel.setUiState(new NfcResults.ActivatingResult(activationResult.companyName));
            jk0.e_2.c(k1_2.a(nfcViewModel), null, null, new OnActivateTagContinuation(nfcViewModel, activationResult, null), 3).T(new c1_2(1));
            return ah0.i0_2.a;
        }
        throw new IllegalStateException("onActivateTagClicked() is not supported in the current uiState (" + uiState + ")".toString());
    }
}
