package fi.velriria.mobile.user.editinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import common.base.BaseSecureFragment
import common.base.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.OtpVerifyDelegate
import app.profile.OtpResultHandler.handleOtpResult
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
                // The composition is disposed with the view tree's lifecycle, so a recreated view
                // starts a fresh composition.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent { EditInfoSheet(viewModel) }
            }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model serves as the OTP delegate handed to handleOtpResult.
        val otpVerifyDelegate: OtpVerifyDelegate = viewModel
        val onOtpVerified = { viewModel.refreshUser() }
        // The result key must match the one the OTP screen uses when it sets its result.
        // Registering again on each view creation replaces the earlier listener for the same key.
        // (The strong-auth result listener, app.auth.strong.DalmeRiaResultLambda, is not built.)
        setFragmentResultListener("ARGUMENT_OTP_RESULT") { requestKey, result ->
            handleOtpResult(otpVerifyDelegate, onOtpVerified, requestKey, result)
        }
    }
}
