/*
 * Shows the policy screen as Compose content inside a secure base fragment. A single Koin-injected
 * PolicyViewModel is shared by the composable and the base class.
 */
package fi.velriria.mobile.belvatra.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import common.base.BaseSecureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.policy.ui.PolicyScreen
import app.policy.ui.PolicyViewModel

class BelvaTraPolicyFragment : BaseSecureFragment<PolicyViewModel>() {

    /**
     * Returned from provideViewModel for the base class; the composable content below shows it.
     */
    private val viewModel: PolicyViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new ComposeView is built each time the view is created. Its content reads the same
        // view model, which lives on the fragment rather than on the view.
        return ComposeView(inflater.context).apply {
            setContent {
                PolicyScreen(viewModel)
            }
        }
    }

    override fun provideViewModel(): PolicyViewModel {
        return viewModel
    }
}
