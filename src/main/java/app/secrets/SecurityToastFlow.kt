/*
 * Decides whether a security toast is shown: without secrets it emits one success with the toast
 * hidden and no PIN required; otherwise it relays every value from ToastStatusFlow over the
 * repository's observed data.
 */
package app.secrets

import app.biometric.SecurityToast
import domain.resource.Resource
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SecurityToastFlow(
    private val repository: SecretsRepositoryImpl
) {

    suspend operator fun invoke(
        hasSecrets: Boolean
    ): Flow<Resource<SecurityToast>> = flow {

        when {
            hasSecrets.not() -> emit(Resource.Success(SecurityToast(showToast = false, pinRequired = false)))
            else -> ToastStatusFlow(repository.observe())
                .collect {
                    emit(it)
                }
        }
    }
}
