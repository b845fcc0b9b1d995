package actions

import fi.velriria.mobile.payment.PaymentAgreementChecks

/**
 * A view's input handed to its view model (kind 1: the partner-points switch of the payment
 * screen's Finnair popup, checked or not).
 */
class ViewModelAction(private val kind: Int, private val viewModel: PaymentAgreementChecks) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (kind) {
            1 -> viewModel.paymentState.value = checked
        }
    }
}
