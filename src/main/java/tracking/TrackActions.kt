package tracking

import androidx.fragment.app.Fragment
import app.common2.Event
import fi.velriria.mobile.payment.PaymentAgreementChecks

/** Hands the payment's cancellations to the handler for as long as the fragment lives. */
fun trackActions(fragment: Fragment, viewModel: PaymentAgreementChecks, handler: (Event<Unit>) -> Unit) {
    viewModel.cancelEvent.observe(fragment) { handler(it) }
}
