package fi.velriria.mobile.bankid

import common.base.BaseViewModel
import app.bankid.benefits.BankIdBenefitLinkingViewModel
import app.bankid.benefits.BenefitLinkingFragment

class BankIdBenefitLinkingFragment : BenefitLinkingFragment() {

    /**
     * Built on first access, then the same instance is reused for this fragment.
     */
    private val viewModel: BankIdBenefitLinkingViewModel by lazy {
        BankIdBenefitLinkingViewModel(this)
    }

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }
}
