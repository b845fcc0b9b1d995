package app.balances.finnair

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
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

/** The launch block that PartnerWebViewClient starts in the view model's scope: runs [connectingPartnerSuccess]. */
class ConnectingPartnerSuccessCoroutine(
    private val viewModel: AddFinnairViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { viewModel.connectingPartnerSuccess() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
