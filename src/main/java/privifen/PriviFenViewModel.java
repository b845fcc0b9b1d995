/*
 * Holds the agreement list as a PriviFenUiState in mutableUiState and exposes et.r0_2.c of it as
 * legalAgreementState. The constructor seeds the state with every agreement from priviVio
 * unaccepted, no loading and no error; toggleAgreement replaces matching entries with new
 * LegalAgreementData objects; goBack hands off to navigator.onDismiss. AgreementsStateUpdater
 * writes to the same mutableUiState.
 */
package privifen;

import agreements.LegalAgreement;

import common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import mk0.k1_2;
import mk0.l1_2;
import mk0.x0_2;

import onboarding.AgreementSubmitter;

import onboarding2.LoginMethodActionHandler;

public final class PriviFenViewModel extends BaseViewModel {
    public final boolean isEditable;
    public final x0_2 legalAgreementState;
    public final LoginMethodActionHandler navigator;
    public final List<LegalAgreement> priviVio;
    public final AgreementSubmitter selectLegalAgreementUseCase;
    public final k1_2 mutableUiState;

    public PriviFenViewModel(AgreementSubmitter onboardingSelectLegalAgreementUseCase, LoginMethodActionHandler navigator, List priviVio, boolean isEditable) {
        super();
        ph0.k_2.h(priviVio, "priviVio");
        ph0.k_2.h(onboardingSelectLegalAgreementUseCase, "onboardingSelectLegalAgreementUseCase");
        this.navigator = navigator;
        this.priviVio = priviVio;
        this.selectLegalAgreementUseCase = onboardingSelectLegalAgreementUseCase;
        this.isEditable = isEditable;
        Iterable<LegalAgreement> agreements = (Iterable<LegalAgreement>) priviVio;
        // The state keeps the order of priviVio.
        ArrayList list = new ArrayList<>(bh0.t_2.p(agreements, 10));
        for (LegalAgreement legalAgreement : agreements) {
            list.add(new LegalAgreementData(legalAgreement, false));
        }
        k1_2 stateFlow = l1_2.a(new PriviFenUiState(new LegalAgreementState(list), false, null));
        this.mutableUiState = stateFlow;
        this.legalAgreementState = et.r0_2.c(stateFlow);
    }

    @Override
    public final void goBack() {
        this.navigator.onDismiss();
    }

    /**
     * Every entry that ph0.k_2.c finds equal to legalAgreementData is rebuilt with the new
     * isAccepted and the rest are kept. Example: [A unaccepted, B unaccepted] with (A unaccepted,
     * true) becomes [A accepted, B unaccepted]. If nothing matches, an unchanged copy of the list
     * is still written.
     */
    public final void toggleAgreement(LegalAgreementData legalAgreementData, boolean isAccepted) {
        ph0.k_2.h(legalAgreementData, "legalAgreementData");
        k1_2 stateFlow;
        Object value;
        PriviFenUiState priviFenUiState;
        ArrayList updated;
        // Each pass re-reads the current value and rebuilds the list from it, repeating until j
        // returns true for the value just read.
        do {
            stateFlow = this.mutableUiState;
            value = stateFlow.getValue();
            priviFenUiState = (PriviFenUiState) value;
            Iterable<LegalAgreementData> agreements = priviFenUiState.legalAgreementState.agreements;
            updated = new ArrayList<>(bh0.t_2.p(agreements, 10));
            for (LegalAgreementData item : agreements) {
                if (ph0.k_2.c(item, legalAgreementData)) {
                    LegalAgreement legalAgreement = item.legalAgreement;
                    ph0.k_2.h(legalAgreement, "legalAgreement");
                    item = new LegalAgreementData(legalAgreement, isAccepted);
                }
                updated.add(item);
            }
        } while (!stateFlow.j(value, PriviFenUiState.copy$default(priviFenUiState, new LegalAgreementState(updated), false, null, 6)));
    }
}
