/*
 * Declares the Retrofit suspend endpoints that change user data. Email and phone changes each take
 * two calls: a challenge request with the new value, then an update carrying a verification
 * request. The PUT endpoints return the user in an ApiEnvelope, while the POST endpoints return
 * ApiEnvelopeEmpty.
 */
package app.auth.remote

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.core.api.ApiEnvelopeEmpty
import fi.velriria.mobile.data.login.VerifyEmailOtpLoginRequest
import fi.velriria.mobile.data.login.VerifyPhoneOtpLoginRequest
import fi.velriria.mobile.data.user.UpdateEmailRequest
import fi.velriria.mobile.data.user.UpdatePhoneRequest
import fi.velriria.mobile.data.user.UserDefaultBenefitEmployeeRequest
import fi.velriria.mobile.data.user.UserDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/** Api endpoints for writing user data */
interface UserWriteApi {

  /**
   * First step of an email change; it returns no data, and the challenge is later confirmed
   * through confirmEmailUpdate.
   */
  @POST("/api/user/v1/email/challenge")
  suspend fun requestEmailChange(
    @Body
    emailChallenge: UpdateEmailRequest
  ): ApiEnvelopeEmpty

  @POST("/api/user/v1/email/update")
  suspend fun confirmEmailUpdate(
    @Body
    emailUpdate: VerifyEmailOtpLoginRequest
  ): ApiEnvelopeEmpty

  /**
   * Second step after requestPhoneChange, taking the phone verification request.
   */
  @POST("/api/user/v1/phone/update")
  suspend fun confirmPhoneUpdate(
    @Body
    phoneUpdate: VerifyPhoneOtpLoginRequest
  ): ApiEnvelopeEmpty

  /**
   * Takes no body and returns the user after the server marks the data as verified.
   */
  @PUT("/api/user/v1/verify_data_correct")
  suspend fun verifyDataCorrect(): ApiEnvelope<UserDto>

  @POST("/api/user/v1/phone/challenge")
  suspend fun requestPhoneChange(
    @Body
    phoneChallenge: UpdatePhoneRequest
  ): ApiEnvelopeEmpty

  @PUT("/api/user/v1/verify_employee_email_as_personal")
  suspend fun verifyEmployeeEmailAsPersonal(): ApiEnvelope<UserDto>

  @PUT(" /api/user/v1/default_benefit_employee")
  suspend fun changeDefaultBenefitEmployee(
    @Body
    benefitEmployeeUpdate: UserDefaultBenefitEmployeeRequest
  ): ApiEnvelope<UserDto>
}
