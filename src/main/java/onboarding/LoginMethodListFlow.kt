/*
 * Adapts an untyped Resource flow into a flow of Resource holding Country lists. It wraps each
 * downstream collector so every source value passes through OnboardingIdsMapper and a cast before
 * it is forwarded.
 */
package onboarding

import domain.resource.Resource
import domain.user.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginMethodListFlow(
    private val source: Flow<Resource<Any?>>,
) : Flow<Resource<List<Country>>> {
    override suspend fun collect(collector: FlowCollector<Resource<List<Country>>>) {
        source.collect(
            LoginMethodListCollector(
                collector = collector,
            ),
        )
    }

    class LoginMethodListCollector(
        private val collector: FlowCollector<Resource<List<Country>>>,
    ) : FlowCollector<Resource<Any?>> {
        /**
         * Mapping runs inside emit, in the source's coroutine, so values pass through in order
         * with no buffering.
         */
        override suspend fun emit(value: Resource<Any?>) {
            collector.emit(
                value.map(OnboardingIdsMapper.INSTANCE) as Resource<List<Country>>,
            )
        }
    }
}
