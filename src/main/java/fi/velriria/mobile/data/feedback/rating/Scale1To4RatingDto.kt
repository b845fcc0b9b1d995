/*
 * Rating subtype holding one integer value, with a Moshi-generated JSON adapter.
 */
package fi.velriria.mobile.data.feedback.rating

import rating.RatingDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Scale1To4RatingDto(val value: Int): RatingDto()
