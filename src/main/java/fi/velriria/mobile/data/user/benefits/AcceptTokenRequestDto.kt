/*
 * Models the body for accepting a token as either an OTP code or a BankID proof, with a JSON
 * "type" label telling the two apart.
 */
package fi.velriria.mobile.data.user.benefits

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

sealed class AcceptTokenRequestDto {

    @JsonClass(generateAdapter = true)
    data class AcceptTokenRequestOtp(
        @Json(name = "otp_code")
        val otpCode: String
    ) : AcceptTokenRequestDto()

    @JsonClass(generateAdapter = true)
    data class AcceptTokenRequestBankId(
        @Json(name = "bank_id_proof")
        val bankIdProof: String
    ) : AcceptTokenRequestDto()


    companion object {
        val factory: JsonAdapter.Factory by lazy {
            // Built once on first access; reading picks the subtype from the "type" value, and
            // writing puts that label before the subtype's fields.
            PolymorphicJsonAdapterFactory.of(AcceptTokenRequestDto::class.java, "type")
                .withSubtype(AcceptTokenRequestOtp::class.java, "OTP")
                .withSubtype(AcceptTokenRequestBankId::class.java, "BANKID")
        }
    }
}
