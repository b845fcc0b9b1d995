/*
 * Sets the shared state to WebViewLoaded, which yields no request or error.
 */
package webview

class LoadedStateUpdate(private val viewModel: BaseWebViewModel) {

    operator fun invoke() {
        viewModel.state.value = BaseWebViewModel.WebViewEvent.WebViewLoaded
    }
}
