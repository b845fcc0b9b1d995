/*
 * Completes an email change as a flow step: emits Loading, sends the OTP code and challenge token
 * to the token store, and on success replaces the stored user with a copy holding the new email.
 * Errors are logged, mapped with the InitiateLoginError parser and rethrown into a catch that
 * converts them, so the collector sees Loading and then one result.
 */
package app.auth.remote

import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.login.VerifyEmailOtpLoginRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * email is never sent in the request, which carries null in its third field; it is written only
 * into the locally stored user after the server accepts the code.
 */
class ChangeEmailResource(
  private val repository: AuthRemoteClient,
  private val email: String,
  private val otpCode: String,
  private val challengeToken: String,
) {
  /**
   * Confirms an email change through api/user/v1/email/update with the code and challenge token
   * from api/user/v1/email/challenge, then stores the new email on the current user.
   */
  suspend operator fun invoke(scope: FlowCollector<Resource<Unit>>) {
    scope.emit(Resource.Loading())
    val resource =
        try {
          val apiCall = repository.storage
          kotlin.runCatching {
                repository.tokenStore.confirmEmailUpdate(
                    VerifyEmailOtpLoginRequest(otpCode, challengeToken, null)
                )
              }
              .fold(
                  {
                    // Update the email of the stored user
                    val authService = repository.authService
                    // When getCallback gives null, the safe call yields null and setCallback
                    // receives null rather than an updated user.
                    authService.setCallback(authService.getCallback()?.copy(email = email))
                    Resource.Success(Unit)
                  },
                  { error ->
                    AppLogger.d(t = error)
                    // Throwing passes the mapped error to the outer catch, which is where the
                    // failure becomes a Resource.
                    throw when (error) {
                      else ->
                          ApiCall.mapError(
                              apiCall,
                              error,
                              apiCall.errorParser.parserFor(
                                  ApiError.InitiateLoginError::class.java
                              )
                          )
                    }
                  }
              )
        } catch (t: Throwable) {
          // ErrorFactory errors create their own Resource; everything else is wrapped as the cause
          // of an Error.
          when (t) {
            is Resource.ErrorFactory -> t.create()
            else -> Resource.Error(cause = t)
          }
        }
    scope.emit(resource)
  }
}
