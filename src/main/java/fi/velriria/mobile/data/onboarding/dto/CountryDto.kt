package fi.velriria.mobile.data.onboarding.dto

import gh.v_2

/**
 * Both properties are non-null with no defaults, so JSON lacking either key is rejected.
 */
@v_2(generateAdapter = true)
data class CountryDto(
    val name: String,
    val options: List<OptionDto>,
)
