/*
 * Shows the edit-info Compose sheet and routes fragment results back into its view model. OTP
 * results go to a shared handler that uses the view model as its delegate, and strong-auth results
 * go to a DalmeRiaResultLambda. Security-flow events are turned into strong-auth results and
 * posted again, so they reach that same listener. Both paths are given viewModel.refreshUser as
 * their callback.
 */
package fi.velriria.mobile.user.editinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.OtpVerifyDelegate
import app.profile.OtpResultHandler.handleOtpResult
import app.auth.strong.DalmeRiaResult
import app.auth.strong.DalmeRiaResultLambda
import app.security2.SecurityEvent
import editinfo.EditInfoSheet
import editinfo.EditInfoViewModel

class EditInfoFragment : BaseSecureFragment<BaseViewModel>() {
    private val viewModel: EditInfoViewModel by viewModel()

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView =
            ComposeView(requireContext()).apply {
                // The composition is disposed when the fragment's view lifecycle is destroyed, so
                // it follows the fragment's view rather than the window attachment.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent { EditInfoSheet(viewModel) }
            }
        return composeView
    }

    /**
     * Listeners are registered on the parent fragment manager, one per request key. Registering
     * again for a key replaces the old listener, so a recreated view does not stack them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val otpVerifyDelegate: OtpVerifyDelegate = viewModel
        val onOtpVerified = { viewModel.refreshUser() }
        setFragmentResultListener("ARGUMENT_OTP_RESULT") { requestKey, result ->
            handleOtpResult(otpVerifyDelegate, onOtpVerified, requestKey, result)
        }
        setFragmentResultListener(
            "ARGUMENT_STRONG_AUTH_RESULT",
            DalmeRiaResultLambda(viewModel) { viewModel.refreshUser() },
        )
        // The security flow that navigateToDalmeRia opens answers with a security event: its
        // strong authentication's outcome is handed on as the strong-auth result (a closed flow
        // has none).
        setFragmentResultListener("ARGUMENT_SECURITY_RESULT") { _, bundle ->
            val result = when (val event = BundleCompat.getParcelable(bundle, "ARGUMENT_SECURITY_RESULT_DATA", SecurityEvent::class.java)) {
                is SecurityEvent.ErrorEvent -> DalmeRiaResult.Failure(event.errorDescription)
                // For example, an ErrorEvent with description d becomes Failure(d), and any event
                // other than ErrorEvent or NoToastEvent becomes Success.
                null, SecurityEvent.NoToastEvent.instance -> null
                else -> DalmeRiaResult.Success.INSTANCE
            }
            // The result is posted on the same fragment manager, so it is delivered to the
            // strong-auth listener registered above.
            if (result != null) setFragmentResult("ARGUMENT_STRONG_AUTH_RESULT", bundleOf("ARGUMENT_STRONG_AUTH_DATA" to result))
        }
    }
}
