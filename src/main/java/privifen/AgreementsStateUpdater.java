/*
 * Callback that, for an editable view model, resets the shared mutableUiState so every agreement
 * in priviVio is unaccepted, loading is false and error is null, and then hands control on through
 * navigator.proceed(). Its argument is ignored.
 */
package privifen;

import agreements.LegalAgreement;

import java.util.ArrayList;
import java.util.List;

import mk0.k1_2;

public final class AgreementsStateUpdater implements oh0.l_2 {
    public final PriviFenViewModel viewModel;

    public AgreementsStateUpdater(PriviFenViewModel priviFenViewModel) {
        this.viewModel = priviFenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PriviFenViewModel viewModel = this.viewModel;
        // When isEditable is false the state is left untouched, but proceed() below still runs.
        if (viewModel.isEditable) {
            List<LegalAgreement> priviVio = viewModel.priviVio;
            k1_2 stateFlow = viewModel.mutableUiState;
            Object value;
            LegalAgreementState legalAgreementState;
            // The loop repeats until stateFlow.j(value, ...) returns true, rebuilding the list
            // from priviVio on each pass.
            do {
                // The value read here is passed back to j together with the new state; the new
                // state copies nothing from it, so accepted flags and any error are dropped.
                value = stateFlow.getValue();
                // Every agreement starts out as not accepted again
                ArrayList list = new ArrayList<>(bh0.t_2.p(priviVio, 10));
                for (LegalAgreement legalAgreement : priviVio) {
                    list.add(new LegalAgreementData(legalAgreement, false));
                }
                legalAgreementState = new LegalAgreementState(list);
            } while (!stateFlow.j(value, new PriviFenUiState(legalAgreementState, false, null)));
        }
        viewModel.navigator.proceed();
        return ah0.i0_2.a;
    }
}
