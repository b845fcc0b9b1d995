/*
 * A web view screen for the KYC flow that gets its view model from Koin and, while the fragment is
 * resumed, passes every web view state emission to a collector that turns it into a fragment
 * result.
 */
package fi.velriria.mobile.kyc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import common.base.BaseViewModel
import kyc.KycViewModel
import common.lifecycle.launchOnLifecycle
import org.koin.androidx.viewmodel.ext.android.viewModel
import webview.BaseWebViewFragment

class KycFragment : BaseWebViewFragment<KycViewModel>() {

    /**
     * Held as a lazy delegate, so provideViewModel and the collection below share one instance.
     */
    private val viewModelLazy = viewModel<KycViewModel>()
    override fun provideViewModel(): KycViewModel {
        return viewModelLazy.value
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the lifecycle is at least resumed.
        launchOnLifecycle(Lifecycle.State.RESUMED) {
            viewModelLazy.value.webViewState.collect(KycScreenStateCollector(this@KycFragment))
        }
   }
}
