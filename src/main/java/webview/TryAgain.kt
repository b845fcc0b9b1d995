/*
 * Resets state to WebViewInit, then to a newly built load event, so a repeated equal load still
 * changes the value.
 */
package webview

import kotlinx.coroutines.flow.update

class TryAgain(private val viewModel: BaseWebViewModel) {

    suspend operator fun invoke() {
        with(viewModel) {
            state.value = BaseWebViewModel.WebViewEvent.WebViewInit
            state.update { inner -> buildLoadEvent() }
        }
    }
}
