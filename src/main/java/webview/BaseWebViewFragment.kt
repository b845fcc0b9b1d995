/*
 * Hosts a WebView that a BaseWebViewModel drives. onCreateView sets the title, saves the window's
 * soft input mode before switching to adjust-resize, and registers back handling. onViewCreated
 * enables JavaScript and DOM storage and loads each URL request that the view model emits.
 * onDestroyView blanks the page and restores the saved input mode.
 */
package webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import common.base.BaseSecureFragment
import common.lifecycle.launchOnLifecycle
import common.ui.applyTitle
import fi.eventbrokers.sporttipassimobile.databinding.ScreenWebviewBinding
import webview.client.WebClient

abstract class BaseWebViewFragment<VM : BaseWebViewModel> : BaseSecureFragment<VM>() {

    /**
     * Holds the soft input mode from before this screen, so onDestroyView can put it back.
     */
    private var savedSoftInputMode: Int = 0x20

    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val viewModel = provideViewModel()

                // Back steps through WebView history only after the page has loaded; otherwise it
                // goes home.
                if (viewModel.webViewState.value == BaseWebViewModel.WebViewEvent.WebViewLoaded) {
                    with(binding.webView) {
                        // canGoBack is read before goBack, so a press at the first history entry
                        // leads home instead of doing nothing.
                        val canGoBack = this.canGoBack()
                        this.goBack()
                        if (!canGoBack) {
                            viewModel.navigateHome()
                        }
                    }
                } else {
                    viewModel.navigateHome()
                }
            }
        }

    lateinit var binding: ScreenWebviewBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        applyTitle(requireActivity(), provideViewModel().getTitle())
        // This must run before setSoftInputMode, or the adjust-resize value would be the one saved
        // and restored.
        savedSoftInputMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )


        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        binding = ScreenWebviewBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = provideViewModel()
        }
        return binding.root
    }

    final override fun onDestroyView() {
        // Loading a blank page replaces the current content before the view is torn down.
        binding.webView.loadUrl("about:blank")
        backPressedCallback.remove()
        requireActivity().window.setSoftInputMode(
            savedSoftInputMode
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.apply {

            webViewClient = WebClient(provideViewModel().getLoader())
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }


        launchOnLifecycle(Lifecycle.State.RESUMED) {
            provideViewModel().loadedRequests.collect(WebViewUrlCollector(this@BaseWebViewFragment))
        }
    }
}
