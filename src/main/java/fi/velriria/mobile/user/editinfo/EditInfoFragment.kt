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
import otp.handleOtpResult
import app.auth.strong.DalmeRiaResultLambda
import editinfo.EditInfoCallback
import editinfo.EditInfoPreviews
import editinfo.EditInfoViewModel
import userinfo.StrongAuthCallback

class EditInfoFragment : BaseSecureFragment() {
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
                setContent(EditInfoPreviews.previewContent)
            }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model serves as the OTP delegate handed to handleOtpResult.
        val otpVerifyDelegate: OtpVerifyDelegate = viewModel
        val onOtpVerified = EditInfoCallback(0, this)
        // The result keys must match those the OTP and strong-auth screens use when they set their
        // results. Registering again on each view creation replaces the earlier listener for the
        // same key.
        setFragmentResultListener("ARGUMENT_OTP_RESULT") { requestKey, result ->
            handleOtpResult(otpVerifyDelegate, onOtpVerified, requestKey, result)
        }
        setFragmentResultListener(
            "ARGUMENT_STRONG_AUTH_RESULT",
            DalmeRiaResultLambda(viewModel, StrongAuthCallback(this)),
        )
    }
}
