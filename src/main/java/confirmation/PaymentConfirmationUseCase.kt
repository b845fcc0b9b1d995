package confirmation

import analytics.ScreenType
import app.balance2.BenefitType
import balances.BalancesUseCase
import benefits.BenefitBalanceModel
import benefits.BenefitBalanceState
import capability.Capability
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * What the purchase confirmation asks beyond its payment: the balance left of the benefit the
 * payment was paid from (its balances button), and the note of a tap on that button.
 */
class PaymentConfirmationUseCase(private val balances: BalancesUseCase) {

    fun execute(request: BalancesUseCase.Request): Flow<Resource<BenefitBalanceModel>> =
        balances.getBalances(request).map { resource ->
            resource.map { bubble ->
                BenefitBalanceModel(bubble.balance?.let { BenefitBalanceState.Balance(it, BenefitType.from(bubble.category.name)) })
            }
        }

    /** The app's analytics events have none for this tap, so it is only logged. */
    fun trackBalancesClick(category: Capability.BenefitCategory?, screen: ScreenType) {
        Timber.d("balances clicked on %s (%s)", screen, category)
    }
}
