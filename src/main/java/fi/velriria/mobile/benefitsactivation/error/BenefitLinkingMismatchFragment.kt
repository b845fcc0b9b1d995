/*
 * Shows a fixed benefit-linking mismatch error screen in Compose. Its back action sends the user
 * home through a Koin-injected DefaultFeatureBase view model, which is also handed to the secure
 * base fragment.
 */
package fi.velriria.mobile.benefitsactivation.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import app.ui.compose.ScreenContent
import errors.ErrorType
import app.base.DefaultFeatureBase
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitLinkingMismatchFragment : BaseSecureFragment<BaseViewModel>() {

    private val viewModel: DefaultFeatureBase by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {

            setContent {
                // onBack is a bound reference to navigateHome, so the error composable triggers
                // navigation without holding the view model itself.
                ScreenContent(ErrorType.BenefitLinkingMismatch, false, onBack = viewModel::navigateHome)
            }
        }
    }

    /**
     * Returning the field as BaseViewModel compiles only because DefaultFeatureBase is a
     * BaseViewModel subtype.
     */
    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }
}
