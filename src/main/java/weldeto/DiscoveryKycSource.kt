/*
 * Pulls the verification set out of each User in the wrapped flow and emits them one per user, in
 * order, with no filtering.
 */
package weldeto

import domain.user.User
import domain.user.VerificationSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DiscoveryKycSource(
    private val source: Flow<User>
) : Flow<VerificationSet> {
    override suspend fun collect(collector: FlowCollector<VerificationSet>) {
        source.collect { user ->
            collector.emit(user.verificationSet)
        }
    }
}
