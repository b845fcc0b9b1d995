/*
 * Supplies the transform that the purchase-complete view model passes to transformLatest. Each
 * confirmation's site type is mapped to a benefit category, and the balances flow for that
 * category is forwarded item by item to the collector.
 */
package app.purchase

import balances.BalanceBubbleModel as BalanceSummary
import balances.BalancesUseCase
import capability.Capability
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.payment6.ConfirmationData as PurchaseConfirmationData
import domain.resource.Resource

class BalancesBubbleFlatMapLambda(private val viewModel: RemotePurchaseCompleteViewModel) :
    suspend (FlowCollector<Resource<BalanceSummary>>, PurchaseConfirmationData) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Resource<BalanceSummary>>,
        confirmation: PurchaseConfirmationData
    ) {
        val useCase = viewModel.getBalanceUseCase
        // The category comes from siteType, so confirmations that differ only in other fields
        // request the same balances.
        val benefitType = Capability.BenefitCategory.from(confirmation.siteType)
        val balances = useCase.getBalances(BalancesUseCase.Request(benefitType))
        collector.emitAll(balances)
    }
}
