/*
 * Puts state into a WebViewError with the default GENERIC_ERROR description.
 */
package webview

import kyc.KycViewModel

class FailedStateUpdate(private val viewModel: KycViewModel) {

    suspend operator fun invoke() {
        viewModel.state.emit(BaseWebViewModel.WebViewEvent.WebViewError())
    }
}
