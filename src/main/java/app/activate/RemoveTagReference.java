/*
 * Bound no-argument callback with two behaviours chosen by variant. Variant 0 handles the
 * tag-removal click on an NfcViewModel. Any other value makes a RemotePaymentViewModel navigate to
 * the R.id.balances graph.
 */
package app.activate;

import app.menu.NavigationCommand;
import app.purchase.RemotePaymentViewModel;
import fi.eventbrokers.sporttipassimobile.R;
import l7.k1_2;

public final class RemoveTagReference extends ph0.j_2 implements oh0.a_2 {
    public final int variant;

    public RemoveTagReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                final NfcViewModel nfcViewModel = (NfcViewModel) this.b;
                rn0.a_2.a.a("onRemoveTagClicked()");
                final NfcResults uiState = nfcViewModel.getUiState();
                // Only a DeactivationResult may start removal. The state moves to RemovingResult
                // with the current company name before OnRemoveTagContinuation is started, and
                // RemoveTagCompletion(0) is passed to T() on the launch result.
                if (uiState instanceof NfcResults.DeactivationResult) {
                    nfcViewModel.setUiState(new NfcResults.RemovingResult(nfcViewModel.getUiState().getCompanyName()));
                    jk0.e_2.c(k1_2.a(nfcViewModel), null, null, new OnRemoveTagContinuation(nfcViewModel), 3).T(new RemoveTagCompletion(0));
                    return ah0.i0_2.a;
                }
                // A repeated click while RemovingResult is showing is logged and dropped, so a
                // double tap starts no second removal. Any other state throws.
                if (uiState instanceof NfcResults.RemovingResult) {
                    rn0.a_2.a.a("Ignoring additional removal request");
                    return ah0.i0_2.a;
                }
                throw new IllegalStateException("onRemoveTagClicked() is not supported in the current uiState (" + nfcViewModel.getUiState() + ")".toString());
            default:
                final RemotePaymentViewModel remotePaymentViewModel = (RemotePaymentViewModel) this.b;
                remotePaymentViewModel.navigate(new NavigationCommand.ToGraphCommand(R.id.balances, null));
                return ah0.i0_2.a;
        }
    }
}
