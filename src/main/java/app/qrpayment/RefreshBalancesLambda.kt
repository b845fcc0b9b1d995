/*
 * Loads the balance for the chosen benefit category and mirrors each result into the QR payment
 * view model's balance bubble. The outer block builds the request and collects the use case's flow
 * with collectLatest. Each item goes to the inner collector, which merges it into the shared UI
 * state. A newer item cancels a handler that is still running for an older one.
 */
package app.qrpayment

import balances.BalanceBubbleModel
import balances.BalancesUseCase
import capability.Capability
import domain.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RefreshBalancesLambda (
    private val viewModel: QrCodePaymentViewModel,
    private val selectedAccount: Capability.BenefitCategory
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) = viewModel.run {
        val getBalancesRequest =
            BalancesUseCase.Request(selectedAccount = selectedAccount)
        val refreshBalancesCollectLambda =
            RefreshBalancesCollectLambda(viewModel = this)
        balancesUseCase.getBalances(request = getBalancesRequest)
            .collectLatest(refreshBalancesCollectLambda)
    }

    internal class RefreshBalancesCollectLambda (
        private val viewModel: QrCodePaymentViewModel
    ) : suspend (Resource<BalanceBubbleModel>) -> Unit {

        override suspend fun invoke(balanceResult: Resource<BalanceBubbleModel>) {
            viewModel.uiStateHolder.value =
                viewModel.uiStateHolder.value.withBalanceBubble(balanceResult)
        }
    }
}
