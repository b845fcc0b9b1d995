package fi.velriria.mobile.data.site.info

import moshi.Json
import moshi.JsonClass

/**
 * text is nullable, so an absent key or JSON null gives null.
 */
@JsonClass(generateAdapter = true)
data class OpeningHoursDto(
    @Json(name = "text")
    val text: String?
)
