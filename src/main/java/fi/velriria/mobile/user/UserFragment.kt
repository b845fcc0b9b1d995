/*
 * Builds the profile screen from a data-bound layout with an account selector and a Compose column
 * holding two screens and a logout button, all sharing one UserViewModel. Several paths lead back
 * to loadInitialData: security and OTP fragment results, the view model's refreshTrigger, and the
 * swipe-to-refresh gesture. On each resume, accountIndex is reassigned its saved value so its
 * observers run again. As a scroll host, it returns its scroll view to the top on request.
 */
package fi.velriria.mobile.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.ui.lambdas.UserViewModel
import app.bindings.ScreenUserBinding
import app.profile.OtpVerifyDelegate
import app.profile.ProfileScreen
import app.profile.OtpResultHandler.handleOtpResult
import app.common2.ValueConsumer
import common.base.BaseSecureFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.security2.SecurityResultListener
import tracking.ClickFrom
import app.ralvevia.DalmeRiaScreen
import app.scroll.ScrollToTop as SwipeRefreshHost
import app.theme.Dimens
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.res.stringResource
import fi.eventbrokers.sporttipassimobile.R
import onboarding2.DialogActionHandler
import app.payment6.BenefitUiMappersKt.createListState

class UserFragment : BaseSecureFragment<UserViewModel>(),
    SwipeRefreshHost {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ScreenUserBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.accountSelector.changeAccountCallback = { viewModel.onChangeAccountClicked(it) }
        this.binding = binding
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed even though the fragment itself may live on and create a new view.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(top = Dimens.profileTopMargin.dp)
            ) {
                DalmeRiaScreen(viewModel = viewModel)
                ProfileScreen(viewModel = viewModel)
                // The logout asks first (DialogActionHandler kind 1).
                TextButton(onClick = { DialogActionHandler(1, this@UserFragment).invoke(Unit) }) {
                    Text(text = stringResource(R.string.profile_logout))
                }
            }
        }
        val onSecurityResult = { viewModel.loadInitialData() }
        // Registering a listener for an existing request key replaces the earlier one, so
        // recreating the view does not stack duplicate listeners.
        setFragmentResultListener("ARGUMENT_SECURITY_RESULT", SecurityResultListener(viewModel, onSecurityResult))
        val otpVerifyDelegate: OtpVerifyDelegate = viewModel
        val onOtpVerified = { viewModel.loadInitialData() }
        // The request key is forwarded together with the bundle, so handleOtpResult receives both
        // the delegate and the reload callback along with the result.
        setFragmentResultListener("ARGUMENT_OTP_RESULT") { requestKey: String, bundle: Bundle ->
            handleOtpResult(otpVerifyDelegate, onOtpVerified, requestKey, bundle)
        }
        // Same object as the local binding assigned above.
        return this.binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-apply the stored value so observers refresh on return to the screen
        val showLocationBasedBenefits = viewModel.accountIndex
        showLocationBasedBenefits.value = showLocationBasedBenefits.savedValue
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refreshTrigger.observe(viewLifecycleOwner, ValueConsumer<Unit> { viewModel.loadInitialData() })
        // The observer from createListState is tied to viewLifecycleOwner, so it stops receiving
        // updates when the view is destroyed.
        viewModel.benefitInteractor.updateBenefitPoint.observe(viewLifecycleOwner, createListState(this, ClickFrom.PROFILE))
        // A pull-to-refresh gesture defers the reload until the fragment is resumed.
        binding.refreshLayout.setOnRefreshListener { lifecycleScope.launchWhenResumed { viewModel.loadInitialData() } }
    }

    override fun scrollToTop() {
        // Needs binding to be set; a call before onCreateView throws
        // UninitializedPropertyAccessException.
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Assigned in onCreateView and read by onViewCreated and scrollToTop.
     */
    private lateinit var binding: ScreenUserBinding

    private val viewModel by viewModel<UserViewModel>()
    override fun provideViewModel() = viewModel
}
