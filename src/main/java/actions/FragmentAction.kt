package actions

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * An action a view model asks its fragment to do (kind 1: PaymentAgreementChecks.actionEvent,
 * sent by closeScreen: the payment screen closes).
 */
class FragmentAction(private val kind: Int, private val fragment: Fragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        when (kind) {
            1 -> fragment.findNavController().navigateUp()
        }
    }
}
