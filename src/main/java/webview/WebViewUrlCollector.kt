package webview

import app.common2.Event
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads each request into the fragment's web view with its headers.
 */
class WebViewUrlCollector(
    private val fragment: BaseWebViewFragment<*>
) : FlowCollector<Event<BaseWebViewModel.RequestParameters>> {
    override suspend fun emit(value: Event<BaseWebViewModel.RequestParameters>) {
        // Each request is only loaded once, even if the event is collected again.
        val content = value.getContentIfNotHandled { it }
        content?.let { parameters ->
            with(fragment) {
                // Needs binding to be set, which holds once the view has been created.
                binding.webView.loadUrl(parameters.url, parameters.headers)
            }
        }
    }

}
