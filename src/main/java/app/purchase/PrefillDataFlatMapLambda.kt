/*
 * Transform that ignores the value of its Unit trigger and, for each trigger, re-emits every value
 * of the view model's prefill data flow to the collector.
 */
package app.purchase

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PrefillDataFlatMapLambda(private val viewModel: RemotePaymentViewModel) :
    suspend (FlowCollector<Any?>, Unit) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, trigger: Unit) {
        val prefillData = viewModel.prefillDataSource.prefillData()
        collector.emitAll(prefillData)
    }
}
