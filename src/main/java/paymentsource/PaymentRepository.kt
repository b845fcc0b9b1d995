package paymentsource

import capability.Capability
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The benefit category the balances open on, chosen by the screen that opens them. */
class PaymentRepository {
    private val selected = MutableStateFlow<Pair<Capability.BenefitCategory?, PaymentSource>?>(null)
    val category: StateFlow<Pair<Capability.BenefitCategory?, PaymentSource>?> = selected

    fun setCategory(category: Capability.BenefitCategory?, source: PaymentSource) {
        selected.value = category to source
    }
}
