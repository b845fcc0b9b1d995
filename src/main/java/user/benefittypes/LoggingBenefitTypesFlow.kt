/*
 * Wraps BenefitTypesFlow so that each value it emits is logged through logger.delegate and then
 * passed downstream unchanged. Every new collection collects the upstream flow again, so values
 * are logged once per collector.
 */
package user.benefittypes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import domain.resource.Resource

class LoggingBenefitTypesFlow(
    private val upstream: BenefitTypesFlow,
    private val logger: Logger,
) : Flow<Resource<Logger.BenefitType>> {
    override suspend fun collect(collector: FlowCollector<Resource<Logger.BenefitType>>) {
        upstream.collect(LoggingBenefitTypesCollector(collector, logger))
    }

    class LoggingBenefitTypesCollector(
        private val collector: FlowCollector<Resource<Logger.BenefitType>>,
        private val logger: Logger,
    ) : FlowCollector<Resource<Logger.BenefitType>> {
        override suspend fun emit(value: Resource<Logger.BenefitType>) {
            // Logging runs before the downstream emit, so a value is logged even if the downstream
            // collector then throws.
            logger.delegate.log("ShowAllBenefitTypesUseCase - returns %s", value)
            collector.emit(value)
        }
    }
}
