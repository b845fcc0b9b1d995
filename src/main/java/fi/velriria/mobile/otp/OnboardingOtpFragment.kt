/*
 * Runs OtpFragment for onboarding with false passed to its constructor, and also sends otpResult
 * values to OtpResultHandler.
 */
package fi.velriria.mobile.otp

import otpbinding.FragmentOtpBinding
import otpflow.OnboardingOtpViewModel
import otpflow.OtpFragment
import otpflow.OtpResultHandler

class OnboardingOtpFragment : OtpFragment<FragmentOtpBinding, OnboardingOtpViewModel>(false) {

    override val viewModelClass = OnboardingOtpViewModel::class

    override fun observeViewModel() {
        // Calling the base first keeps its own observers in place.
        super.observeViewModel()
        viewModel.otpResult.observe(viewLifecycleOwner, OtpResultHandler)
    }
}
