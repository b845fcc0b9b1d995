/*
 * Asks the UI to open NFC settings by emitting on nfcSettingsRequests.
 */
package app.activate

class GoToNfcSettingsContinuation(private val viewModel: NfcViewModel) {
    suspend operator fun invoke() {
        viewModel.nfcSettingsRequests.emit(Unit)
    }
}
