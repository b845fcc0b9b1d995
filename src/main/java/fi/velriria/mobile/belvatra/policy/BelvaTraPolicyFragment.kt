package fi.velriria.mobile.belvatra.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.policy.ui.PolicyComposables
import app.policy.ui.PolicyViewModel

class BelvaTraPolicyFragment : BaseSecureFragment() {

    /**
     * Returned from provideViewModel for the base class; the composable content below does not
     * receive it.
     */
    private val viewModel: PolicyViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            setContent {
                PolicyComposables.previewContent()
            }
        }
    }

    override fun provideViewModel(): BaseViewModel? {
        return viewModel
    }
}
