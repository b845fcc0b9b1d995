/*
 * Holds a postal address read from or written to JSON, with every field nullable so that any key
 * may be missing or null.
 */
package fi.velriria.mobile.data.site.info

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressDto(
    @Json(name = "postcode")
    val postcode: String?,
    @Json(name = "street")
    val street: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "comment")
    val comment: String?,
)
