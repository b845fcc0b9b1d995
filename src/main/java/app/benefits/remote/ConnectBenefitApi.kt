/*
 * Declares the Retrofit endpoints for connecting an employee benefit. Requests by phone number,
 * email or BankID each return a token inside an envelope. That token is then accepted with a code
 * to finish the connection.
 */
package app.benefits.remote

import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.user.benefits.AcceptTokenRequestDto
import fi.velriria.mobile.data.user.benefits.ByEmailRequestDto
import fi.velriria.mobile.data.user.benefits.ByPhoneRequestDto
import fi.velriria.mobile.data.user.benefits.ConnectEmployeeBenefitResponseDto
import fi.velriria.mobile.data.user.benefits.TokenResponseDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ConnectBenefitApi {

    @POST("/api/user/employee_benefits/v1/connect/phone_number")
    suspend fun requestByPhone(
        @Body phone: ByPhoneRequestDto
    ): ApiEnvelope<TokenResponseDto>

    @POST("/api/user/employee_benefits/v1/connect/email")
    suspend fun requestByEmail(
        @Body email: ByEmailRequestDto
    ): ApiEnvelope<TokenResponseDto>

    @POST("/api/user/employee_benefits/v1/connect/bankid")
    suspend fun requestByBankId(): ApiEnvelope<TokenResponseDto>

    /**
     * The token from a request call goes into the URL path, and the code goes into the request
     * body.
     */
    @POST("/api/authorize/{token}/accept")
    suspend fun acceptToken(
        @Path("token") token: String,
        @Body otpCode: AcceptTokenRequestDto
    ): ApiEnvelope<ConnectEmployeeBenefitResponseDto>
}
