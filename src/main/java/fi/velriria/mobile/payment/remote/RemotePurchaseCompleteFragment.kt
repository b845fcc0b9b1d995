/*
 * Shows the purchase-complete screen as Compose content. Back presses navigate up the navigation
 * graph instead of using the default back behaviour.
 */
package fi.velriria.mobile.payment.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.purchase.OtherComposables
import app.purchase.RemotePurchaseCompleteViewModel
import common.base.BaseSecureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemotePurchaseCompleteFragment : BaseSecureFragment<RemotePurchaseCompleteViewModel>() {
    private val viewModel by viewModel<RemotePurchaseCompleteViewModel>()

    override fun provideViewModel(): RemotePurchaseCompleteViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner keeps the callback active only while the fragment is at
        // least started. The callback is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Content is set once here, and a new ComposeView is built each time the view is
            // recreated.
            setContent { (OtherComposables.composable as Any as ComposableLambda).invoke(currentComposer, 0) }
        }
    }

}
