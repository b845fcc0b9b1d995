package app.balances.finnair

import kotlinx.coroutines.flow.collect

/**
 * Handles a successfully connected partner.
 *
 * Requests the refresh through [AddFinnairViewModel.scope] and collects the resulting flow until it completes.
 */
internal suspend fun AddFinnairViewModel.connectingPartnerSuccess() {
    // Suspends the caller until the flow completes; emitted values are discarded.
    scope
        .execute(Unit)
        .collect()
}
