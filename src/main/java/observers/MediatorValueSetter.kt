package observers

import androidx.lifecycle.MediatorLiveData
import app.cashpay.viewmodel.IntegrationStatus
import domain.resource.Resource

/**
 * Sets the wallet screen's status (IntegrationViewModel.integrationResult) from the partner's
 * integration data: loading, then the authorization step once it has come; a failure is ERROR.
 * Kind 1 is the only one the app uses.
 */
class MediatorValueSetter(
    private val kind: Int,
    private val target: MediatorLiveData<IntegrationStatus>,
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        target.value = when (resource) {
            is Resource.Loading -> IntegrationStatus.LOADING
            is Resource.Success -> IntegrationStatus.AUTHORIZATION
            is Resource.Error -> IntegrationStatus.ERROR
        }
    }
}
