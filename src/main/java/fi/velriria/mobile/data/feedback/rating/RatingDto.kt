/*
 * Holds a rating as a type label and an integer value.
 */
package fi.velriria.mobile.data.feedback.rating

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingDto(
    val type: String,
    val value: Int
)
