/*
 * Converts scanned tag bytes to a string and submits it as the NFC_SECRET field.
 */
package app.activate

class OnTagScannedContinuation(
    private val viewModel: NfcViewModel,
    private val tagData: ByteArray
) {
    suspend operator fun invoke() {
        // Each byte goes through ByteToHexFormatter, and the results are joined with no separator.
        val secret = tagData.joinToString(separator = "", transform = { ByteToHexFormatter().invoke(it) as String })
        viewModel.submitTokenField(secret, NfcViewModel.TokenField.NFC_SECRET)
    }
}
