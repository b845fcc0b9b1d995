/*
 * Resubmits the secret stored in a pending ActivationResult as the NFC_NAME token field.
 */
package app.activate

class OnActivateTagContinuation(
    private val viewModel: NfcViewModel,
    private val pendingAction: NfcResults.ActivationResult
) {
    suspend operator fun invoke() {
        viewModel.submitTokenField(pendingAction.secret, NfcViewModel.TokenField.NFC_NAME)
    }
}
