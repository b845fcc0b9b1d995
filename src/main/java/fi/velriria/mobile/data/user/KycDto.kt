/*
 * Lists affected action names, defaulting to an empty set when the key is absent.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycDto(
    @Json(name = "affected_actions") val affectedActions: Set<String> = emptySet(),
)
