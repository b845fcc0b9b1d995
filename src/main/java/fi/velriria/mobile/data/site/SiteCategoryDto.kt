/*
 * Pairs a category's name with its text; both are required in the JSON.
 */
package fi.velriria.mobile.data.site

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiteCategoryDto(
    @Json(name = "name") val name: String,
    @Json(name = "text") val text: String,
)
