/*
 * Bound no-argument callback for the scan click. From an ActivationResult it builds an
 * InactiveResult from the view model's company name and nfcStatus.isEnabled(). It records that
 * same object with rememberScanState, shows it with setUiState, and only then calls startScan.
 * Other states throw.
 */
package app.activate;

import app.company.Company;

public final class ScanClickReference extends ph0.j_2 implements oh0.a_2 {
    public ScanClickReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        final NfcViewModel nfcViewModel = (NfcViewModel) this.b;
        rn0.a_2.a.a("onScanClicked()");
        final NfcResults uiState = nfcViewModel.getUiState();
        if (uiState instanceof NfcResults.ActivationResult) {
            final Company company = nfcViewModel.company;
            String companyName;
            // A missing company or missing company name falls back to an empty string, so
            // InactiveResult never gets a null name.
            if (company == null || (companyName = company.name) == null) {
                companyName = "";
            }
            final NfcResults.InactiveResult inactiveResult = new NfcResults.InactiveResult(companyName, nfcViewModel.nfcStatus.isEnabled());
            nfcViewModel.rememberScanState(inactiveResult);
            nfcViewModel.setUiState(inactiveResult);
            nfcViewModel.startScan();
            return ah0.i0_2.a;
        }
        throw new IllegalStateException("onScanClicked() is not supported in the current uiState (" + uiState + ")".toString());
    }
}
