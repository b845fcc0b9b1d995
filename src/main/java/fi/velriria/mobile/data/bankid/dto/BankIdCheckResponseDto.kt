/*
 * Holds one decoded status-check response. Every field may be null except qrCodes, which becomes
 * an empty list when the key is absent.
 */
package fi.velriria.mobile.data.bankid.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.secrets.SecretsStatusDto

@JsonClass(generateAdapter = true)
data class BankIdCheckResponseDto(
    val status: String?,
    val hint: String?,
    @Json(name = "hint_code") val hintCode: String?,
    val token: String?,
    @Json(name = "qr_codes") val qrCodes: List<String> = emptyList(),
    @Json(name = "secrets_status") val secretsStatus: SecretsStatusDto?
)
