/*
 * Holds host, scheme and apiKey for JSON, with apiKey read and written under the key api_key.
 */
package fi.velriria.mobile.data.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationDataRequestDto(
    val host: String,
    val scheme: String,
    @Json(name = "api_key")
    val apiKey: String
)
