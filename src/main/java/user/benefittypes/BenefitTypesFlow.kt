/*
 * Turns a flow of benefit lists into a flow of benefit types. Each collection collects the
 * upstream flow through a collector that maps each Resource with BenefitTypeMapper.mapper and
 * emits the result downstream.
 */
package user.benefittypes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import domain.resource.Resource

class BenefitTypesFlow(
    private val upstream: Flow<Resource<List<DataContainer.Benefit>>>,
) : Flow<Resource<Logger.BenefitType>> {
    override suspend fun collect(collector: FlowCollector<Resource<Logger.BenefitType>>) {
        upstream.collect(BenefitTypesCollector(collector))
    }

    class BenefitTypesCollector(
        private val collector: FlowCollector<Resource<Logger.BenefitType>>,
    ) : FlowCollector<Resource<List<DataContainer.Benefit>>> {
        override suspend fun emit(value: Resource<List<DataContainer.Benefit>>) {
            // Resource.map carries the upstream value through to the mapped result.
            val mapped = value.map(BenefitTypeMapper.mapper)
            collector.emit(mapped)
        }
    }
}
