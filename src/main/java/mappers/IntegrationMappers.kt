package mappers

import domain.resource.Resource
import wallet.IntegrationDataResponse

/** Selects the partner's integration data once it has come (IntegrationViewModel.partnerLabel). */
class LoadingSelector(private val kind: Int) : (Resource<IntegrationDataResponse>) -> Boolean {
    override fun invoke(resource: Resource<IntegrationDataResponse>): Boolean = resource is Resource.Success
}

/** The partner's name, the wallet screen's label. */
class LiveDataMapper(private val kind: Int) : (Resource<IntegrationDataResponse>) -> String? {
    override fun invoke(resource: Resource<IntegrationDataResponse>): String? = resource.data?.name
}

/** Selects the partner's integration data once it has come (IntegrationViewModel.logoUrl). */
class ValueSelector(private val kind: Int) : (Resource<IntegrationDataResponse>) -> Boolean {
    override fun invoke(resource: Resource<IntegrationDataResponse>): Boolean = resource is Resource.Success
}

/** The partner's dialog message, which the wallet screen shows above its buttons. */
class ValueMapper(private val kind: Int) : (Resource<IntegrationDataResponse>) -> String? {
    override fun invoke(resource: Resource<IntegrationDataResponse>): String? = resource.data?.dialogMessage
}

/** Selects a wallet token that has come (IntegrationViewModel.submitResult). */
class ResultSelector(private val kind: Int) : (Resource<String>) -> Boolean {
    override fun invoke(resource: Resource<String>): Boolean = resource is Resource.Success
}
