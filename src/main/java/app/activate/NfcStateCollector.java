/*
 * Receives NFC on/off values from a flow and forwards each one to the view model. True calls
 * onNfcEnabled and false calls onNfcDisabled. emit returns at once without suspending.
 */
package app.activate;

import core.Unit;

import coroutines.Continuation;

import flow.FlowCollector;

public final class NfcStateCollector<T> implements FlowCollector {
    public final NfcViewModel viewModel;

    public NfcStateCollector(NfcViewModel nfcViewModel) {
        this.viewModel = nfcViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Unboxing throws NullPointerException if the flow emits null.
        boolean enabled = (Boolean) obj;
        NfcViewModel nfcViewModel = this.viewModel;
        if (enabled) {
            nfcViewModel.onNfcEnabled();
        } else {
            nfcViewModel.onNfcDisabled();
        }
        return Unit.INSTANCE;
    }
}
