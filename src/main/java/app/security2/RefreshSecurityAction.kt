/*
 * Fetches the secrets status again and pushes it into the security view model.
 * RefreshSecurityAction runs the sync use case and hands each emission to
 * RefreshSecurityCollector, which writes it into mutableState, the source of the screen's state.
 */
package app.security2

import app.security.SecretsResult
import app.security.SyncSecretsUseCase
import domain.resource.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshSecurityCollector(private val viewModel: SecurityViewModel) : FlowCollector<Resource<SecretsResult>> {
    override suspend fun emit(value: Resource<SecretsResult>) {
        // Emissions whose data is null leave the current state unchanged.
        value.data?.let { secretsResult ->
            viewModel.mutableState.value = secretsResult
        }
    }
}

/** Run when a security result comes back to the settings screen: the secrets status is fetched again. */
class RefreshSecurityAction(private val viewModel: SecurityViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.securityFetcher.execute(SyncSecretsUseCase.Parameters(Unit)).collect(RefreshSecurityCollector(viewModel))
    }
}
