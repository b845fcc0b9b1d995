package fi.velriria.mobile.data.bankid

import fi.velriria.mobile.data.bankid.dto.BankIdCheckResponseDto
import fi.velriria.mobile.data.bankid.dto.BankIdInitResponseDto
import fi.velriria.mobile.data.bankid.dto.BankIdRequestDto
import fi.velriria.mobile.data.bankid.dto.StandaloneBankIdInitRequestDto
import fi.velriria.mobile.data.core.api.ApiEnvelope
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Bank ID signing outside onboarding: init for a reference of another service (a benefit linking
 * token), then checks of the order until the provider hands out its proof token.
 */
interface StandaloneBankIdApi {

    @POST("/api/user/bank_id/v1/init")
    suspend fun init(@Body request: StandaloneBankIdInitRequestDto): ApiEnvelope<BankIdInitResponseDto>

    @POST("/api/user/bank_id/v1/check")
    suspend fun check(@Body request: BankIdRequestDto): ApiEnvelope<BankIdCheckResponseDto>
}
