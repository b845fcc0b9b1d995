/*
 * Supplies a suspend transform that, for each remote payment data value, asks the view model's
 * balance use case for balances of that data's benefit type and forwards every item of the
 * resulting flow to the collector.
 */
package app.purchase

import balance.BalanceSummary
import balanceusecase.GetBalanceUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import paymentmodel.RemotePaymentData
import domain.resource.Resource

class BalanceBubbleFlatMapLambda(private val viewModel: RemotePaymentViewModel) :
    suspend (FlowCollector<Resource<BalanceSummary>>, RemotePaymentData) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Resource<BalanceSummary>>,
        paymentData: RemotePaymentData
    ) {
        val balances = viewModel.getBalanceUseCase.execute(GetBalanceUseCase.Params(paymentData.benefitType))
        collector.emitAll(balances)
    }
}
