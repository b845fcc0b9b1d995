/*
 * One-argument callback that cleans a typed tag code and writes it back into the ActivationResult
 * on its NfcViewModel, copying the other fields unchanged. In any other UI state it logs through
 * l() and sets the unchanged state again.
 */
package app.activate;

import java.util.Locale;

public final class TagInputChangedReference extends ph0.j_2 implements oh0.l_2 {
    public TagInputChangedReference(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o) {
        final String s = (String) o;
        final NfcViewModel nfcViewModel = (NfcViewModel) this.b;
        rn0.a_2.a.a("onTagInputChanged(" + s + ")");
        NfcResults nfcResults = nfcViewModel.getUiState();
        if (nfcResults instanceof NfcResults.ActivationResult) {
            // Keep only letters and digits, upper-cased and cut to five characters
            final StringBuilder sb = new StringBuilder();
            // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII ones.
            for (int i = 0; i < s.length(); ++i) {
                final char char1 = s.charAt(i);
                if (Character.isLetterOrDigit(char1)) {
                    sb.append(char1);
                }
            }
            // For input "ab-1 2c3d", filtering gives "ab12c3d" and upper-casing gives "AB12C3D".
            // The cut then keeps "AB12C", whose length of 5 marks the code complete.
            final String upperCase = sb.toString().toUpperCase(Locale.ROOT);
            // Math.min keeps the substring in range for short input. For example, "a1" stays "A1"
            // with the completeness flag false.
            final String substring = upperCase.substring(0, Math.min(upperCase.length(), 5));
            final NfcResults.ActivationResult activationResult = (NfcResults.ActivationResult) nfcResults;
            nfcResults = new NfcResults.ActivationResult(activationResult.companyName, activationResult.primaryContent, substring, substring.length() == 5, activationResult.secondaryContent, activationResult.enabled);
        }
        else {
            rn0.a_2.a.l("onTagInputChanged() is not supported in the current uiState (" + nfcResults + ", " + s + ")");
        }
        nfcViewModel.setUiState(nfcResults);
        return ah0.i0_2.a;
    }
}
