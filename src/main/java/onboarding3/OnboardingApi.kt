/*
 * Declares the Retrofit service for the onboarding endpoints as suspend functions, each returning
 * its response DTO inside an ApiEnvelope. Together they fetch config sized to the device, send
 * one-time-code challenges to a phone number or an email address and verify the code, initialise
 * and verify onboarding, and start and check a BankID session.
 */
package onboarding3

import fi.velriria.mobile.data.bankid.dto.BankIdCheckResponseDto
import fi.velriria.mobile.data.bankid.dto.BankIdInitResponseDto
import fi.velriria.mobile.data.bankid.dto.BankIdRequestDto
import fi.velriria.mobile.data.core.api.ApiEnvelope
import fi.velriria.mobile.data.onboarding.dto.EmailChallengeRequestDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingChallengeResponseDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingConfigResponseDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingInitRequestDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingInitResponseDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingOtpVerifyRequestDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingOtpVerifyResponseDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyRequestDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingVerifyResponseDto
import fi.velriria.mobile.data.onboarding.dto.PhoneChallengeRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OnboardingApi {

    @GET("/api/user/onboarding/v1/config")
    suspend fun fetchConfig(
        @Query("device_width")
        deviceWidth: Int?,
        @Query("device_height")
        deviceHeight: Int?,
    ): ApiEnvelope<OnboardingConfigResponseDto>

    /**
     * Phone and email challenges post different request bodies but share
     * OnboardingChallengeResponseDto as their response type.
     */
    @POST("/api/user/onboarding/v1/otp/challenge/phone_number")
    suspend fun challengePhone(
        @Body
        request: PhoneChallengeRequestDto,
    ): ApiEnvelope<OnboardingChallengeResponseDto>

    @POST("/api/user/onboarding/v1/otp/challenge/email")
    suspend fun challengeEmail(
        @Body
        request: EmailChallengeRequestDto,
    ): ApiEnvelope<OnboardingChallengeResponseDto>

    /**
     * The body pairs a challenge token with the typed code, as built by verifyOtpRemoteResource,
     * and the response carries the token that becomes a OneTimeToken.
     */
    @POST("/api/user/onboarding/v1/otp/verify")
    suspend fun verifyOtp(
        @Body
        request: OnboardingOtpVerifyRequestDto,
    ): ApiEnvelope<OnboardingOtpVerifyResponseDto>

    @POST("/api/user/onboarding/v1/init")
    suspend fun initOnboarding(
        @Body
        request: OnboardingInitRequestDto,
    ): ApiEnvelope<OnboardingInitResponseDto>

    @POST("/api/user/onboarding/v1/verify")
    suspend fun verifyOnboarding(
        @Body
        request: OnboardingVerifyRequestDto,
    ): ApiEnvelope<OnboardingVerifyResponseDto>

    /**
     * Init and check post the same BankIdRequestDto body but return different response types.
     */
    @POST("/api/user/onboarding/v1/bank_id/init")
    suspend fun initBankId(
        @Body
        request: BankIdRequestDto,
    ): ApiEnvelope<BankIdInitResponseDto>

    @POST("/api/user/onboarding/v1/bank_id/check")
    suspend fun bankIdCheck(
        @Body
        request: BankIdRequestDto,
    ): ApiEnvelope<BankIdCheckResponseDto>
}
