/*
 * Hosts the onboarding terms screen and passes the activity's login flow name to the view model
 * and to screen tracking.
 */
package fi.velriria.mobile.login.tnc

import android.os.Bundle
import fragments.ViewModelFragment
import results.observe
import tncviewmodel.TermsAndConditionsViewModel
import ui.LoginHost
import ui.trackScreenView

class OnboardingTermsAndConditionsFragment : ViewModelFragment<TermsAndConditionsViewModel>(), LoginHost {

    override val viewModelClass = TermsAndConditionsViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observe("BANK_ID_RESULT")
        // The flow is set in onCreate, so it is in place before onResume tracks the screen.
        viewModel.loginState = loginFlow()
    }

    override fun onResume() {
        super.onResume()
        trackScreenView(viewModel, viewModel.tracking.screenName(), loginFlow(), false)
    }

    /**
     * Returns an empty string when there is no activity or it is not a LoginHost.
     */
    override fun loginFlow(): String = (activity as? LoginHost)?.loginFlow() ?: ""
}
