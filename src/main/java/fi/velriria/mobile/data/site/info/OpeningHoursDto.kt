/*
 * Holds a single optional text value, read from the JSON key text.
 */
package fi.velriria.mobile.data.site.info

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningHoursDto(
    @Json(name = "text")
    val text: String?
)
