/*
 * Holds a bike's brand-and-model text and its price, both optional, as read from the JSON keys
 * brand_and_model and price.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.AmountDto

@JsonClass(generateAdapter = true)
data class BikeDto(
     @Json(name = "brand_and_model") val brandAndModel: String?,
     @Json(name = "price") val price: AmountDto?
)
