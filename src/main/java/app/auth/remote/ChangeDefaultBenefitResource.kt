/*
 * Updates the employee's default benefit as a flow step: emits Loading, calls the token store,
 * stores the returned user on the auth service and then calls its reset, and finally emits one
 * result. Failures are logged and mapped with the CheckYourInfoClientError parser.
 */
package app.auth.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.user.UserDefaultBenefitEmployeeRequest
import kotlinx.coroutines.flow.FlowCollector

/** Employee shall change its default benefit. */
class ChangeDefaultBenefitResource(
  private val repository: AuthRemoteClient,
  private val benefitId: Int,
) {
  suspend operator fun invoke(scope: FlowCollector<Resource<Unit>>) {
    val authService = repository.authService
    scope.emit(Resource.Loading())
    val resource =
        try {
          // apiCall is used only in the failure branch, where it goes to mapError and supplies the
          // errorParser.
          val apiCall = repository.storage
          kotlin.runCatching {
                val response =
                    repository.tokenStore.changeDefaultBenefitEmployee(
                        UserDefaultBenefitEmployeeRequest(benefitId)
                    )
                val user = response.data.toModel()
                // Storing the user inside runCatching means a failure while converting or storing
                // takes the same error path as a failed request.
                authService.setCallback(user)
              }
              .fold(
                  {
                    authService.reset()
                    Resource.Success(Unit)
                  },
                  { error ->
                    AppLogger.d(t = error)
                    // The mapped error is thrown, not returned, so the outer catch turns it into a
                    // Resource; the when has only an else branch, so every error is mapped the
                    // same way.
                    throw when (error) {
                      else ->
                          ApiCall.mapError(
                              apiCall,
                              error,
                              apiCall.errorParser.parserFor(
                                  ApiError.CheckYourInfoClientError::class.java
                              )
                          )
                    }
                  }
              )
        } catch (t: Throwable) {
          // An error that implements ErrorFactory builds its own Resource; any other throwable
          // becomes an Error with it as cause.
          when (t) {
            is Resource.ErrorFactory -> t.create()
            else -> Resource.Error(cause = t)
          }
        }
    scope.emit(resource)
  }
}
