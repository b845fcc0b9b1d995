/*
 * Holds one required string read from the JSON key "type".
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionDto(
    val type: String
)
