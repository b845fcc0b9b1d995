/*
 * Shows the benefits-activated screen in Compose. It is backed by a Koin-injected
 * BenefitsViewModel, which the composable uses and which is returned to the secure base fragment
 * as its BaseViewModel.
 */
package fi.velriria.mobile.benefitsactivation.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import app.benefit.linking.BenefitsScreen
import app.benefit.linking.BenefitsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * "Benefits activated" screen
 */
class ActivationSuccessFragment : BaseSecureFragment<BaseViewModel>() {

    private val viewModel: BenefitsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // The content is set once for each created view, and it reads everything it needs from
            // the fragment's view model.
            setContent {
                BenefitsScreen(viewModel = viewModel)
            }
        }
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }
}
