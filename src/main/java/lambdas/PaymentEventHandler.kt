package lambdas

import app.common2.Event
import fi.velriria.mobile.payment.PaymentSliderConfigurator
import fi.velriria.mobile.payment.PaymentFragment

/** A payment the user called off (PaymentAgreementChecks.cancelEvent): the slider is set back. */
class PaymentEventHandler(private val fragment: PaymentFragment) : (Event<Unit>) -> Unit {
    override fun invoke(event: Event<Unit>) {
        event.getContentIfNotHandled { PaymentSliderConfigurator.configureSlider(fragment.binding) }
    }
}
