package app.security2

import app.security.SecretsResult
import domain.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshSecurityCollector(private val viewModel: SecurityViewModel) : FlowCollector<Resource<SecretsResult>> {
    override suspend fun emit(value: Resource<SecretsResult>) {
        // Emissions without data, such as loading or errors, leave the last known state unchanged.
        value.data?.let { secretsResult ->
            viewModel.mutableState.value = secretsResult
        }
    }
}
