/*
 * Specializes the base OTP fragment for benefit activation: the base class gets the Koin-provided
 * view model, and once the view exists each emitted state goes to ShowBenefitsActivationOtpAction
 * bound to this fragment.
 */
package fi.velriria.mobile.otp

import android.os.Bundle
import android.view.View
import app.common2.ValueConsumer
import app.otp2.BaseOtpFragment
import app.otp2.BenefitsActivationOtpViewModel
import app.otp2.ShowBenefitsActivationOtpAction
import common.base.BaseViewModel
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefit as BenefitsResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class BenefitsActivationOtpFragment : BaseOtpFragment<BenefitsResult, BenefitsActivationOtpViewModel>(true) {

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, ValueConsumer(ShowBenefitsActivationOtpAction(this)))
    }

    override val viewModel by viewModel<BenefitsActivationOtpViewModel>()
}
