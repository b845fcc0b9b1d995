/*
 * Adapts a user flow into a flow of default benefit funding sources. Each collection runs through
 * a new BenefitAccountChangedCollector, and all collections share one accountState.
 */
package domain.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BenefitAccountChangedFlow(
    private val upstream: Flow<User?>,
    private val accountState: RemoteResourceConfig
) : Flow<BenefitFundingSource?> {
    override suspend fun collect(collector: FlowCollector<BenefitFundingSource?>) {
        upstream.collect(BenefitAccountChangedCollector(collector, accountState))
    }
}
