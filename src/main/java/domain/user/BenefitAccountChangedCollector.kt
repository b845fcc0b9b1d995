/*
 * Each emitted user is mapped to that user's first default benefit funding source. The result is
 * stored in the shared config before it is passed downstream.
 */
package domain.user

import kotlinx.coroutines.flow.FlowCollector

class BenefitAccountChangedCollector(
    private val downstream: FlowCollector<BenefitFundingSource?>,
    private val accountState: RemoteResourceConfig
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        // A null user, a null list or no default source all give null.
        val selectedAccount = value?.benefitFundingSources?.firstOrNull { it.isDefault }
        val previousAccount = accountState.fundingSource
        // The new value is stored before the emit, so the next emission is compared against it.
        accountState.fundingSource = selectedAccount

        // Until an account has been recorded, only null is passed on
        downstream.emit(if (previousAccount == null) null else selectedAccount)
    }
}
