/*
 * Supplies the benefit-linking base fragment with its view model. It builds
 * BankIdBenefitLinkingViewModel through a custom ViewModelProvider factory, which takes its one
 * constructor argument from Koin's get().
 */
package fi.velriria.mobile.bankid

import bankid.EmployeeConnect
import app.bankid.benefits.BankIdBenefitLinkingViewModel
import app.bankid.benefits.BenefitLinkingFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.get

class BankIdBenefitLinkingFragment : BenefitLinkingFragment<BankIdBenefitLinkingViewModel, EmployeeConnect>() {

    /**
     * The view model is lazy and scoped to this fragment, so every provideViewModel call returns
     * the same instance. The factory ignores modelClass, so it is only ever asked for this one
     * class.
     */
    private val viewModel: BankIdBenefitLinkingViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                BankIdBenefitLinkingViewModel(get()) as T
        }).get(BankIdBenefitLinkingViewModel::class.java)
    }

    override fun provideViewModel(): BankIdBenefitLinkingViewModel {
        return viewModel
    }
}
