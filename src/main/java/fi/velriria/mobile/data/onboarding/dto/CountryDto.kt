/*
 * Holds a country's name and its list of options, read from and written to JSON by Moshi.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryDto(
    val name: String,
    val options: List<OptionDto>,
)
