/*
 * Sets state to the load event the view model builds, ignoring the previous value.
 */
package webview

import kotlinx.coroutines.flow.update
import kyc.KycViewModel

class StartWebProcess(private val viewModel: KycViewModel) {

    suspend operator fun invoke() {
        viewModel.state.update { inner -> viewModel.buildLoadEvent() }
    }
}
