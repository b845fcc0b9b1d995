package fi.velriria.mobile.bankid

import bankid.EmployeeConnect
import app.bankid.benefits.BankIdBenefitLinkingViewModel
import app.bankid.benefits.BenefitLinkingFragment
import org.koin.android.ext.android.get

class BankIdBenefitLinkingFragment : BenefitLinkingFragment<BankIdBenefitLinkingViewModel, EmployeeConnect>() {

    /**
     * Built on first access, then the same instance is reused for this fragment.
     */
    private val viewModel: BankIdBenefitLinkingViewModel by lazy {
        BankIdBenefitLinkingViewModel(get())
    }

    override fun provideViewModel(): BankIdBenefitLinkingViewModel {
        return viewModel
    }
}
