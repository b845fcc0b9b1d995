/*
 * Holds the integration token parsed from a JSON integration_token field.
 */
package fi.velriria.mobile.data.partners

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IntegrationTokenResult(
    @Json(name = "integration_token") val integrationToken: String
)
