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
import mismatch.BenefitLinkingViewModelBase
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitLinkingMismatchFragment : BaseSecureFragment() {

    /**
     * Resolved through Koin, so the instance belongs to this fragment and survives configuration
     * changes.
     */
    private val viewModel: BenefitLinkingViewModelBase by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {

            setContent {
                // The back action goes through the view model rather than being handled by the
                // fragment.
                ScreenContent(ErrorType.BenefitLinkingMismatch, false, onBack = viewModel::goBack)
            }
        }
    }

    override fun provideViewModel(): BaseViewModel? {
        return viewModel
    }
}
