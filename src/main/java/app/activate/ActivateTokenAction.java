/*
 * Turns a successful resource result into the view model's state for the stored token field. The
 * success value is only null-checked, so every success for that field gives the same state.
 */
package app.activate;

import domain.resource.Resource;

import functions.Function1;

import intrinsics.Intrinsics;

public final class ActivateTokenAction implements Function1 {
    public final NfcViewModel viewModel;
    public final NfcViewModel.TokenField tokenField;

    public ActivateTokenAction(NfcViewModel nfcViewModel, NfcViewModel.TokenField tokenField) {
        this.viewModel = nfcViewModel;
        this.tokenField = tokenField;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Resource.Success) obj, "it");
        // getClass() throws NullPointerException on a null view model, even though stateFor is
        // static.
        this.viewModel.getClass();
        return NfcViewModel.stateFor(this.tokenField);
    }
}
