/*
 * Holds a country's name and options plus its legal agreements, read from
 * available_legal_agreements and empty when that key is absent.
 */
package fi.velriria.mobile.data.onboarding.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.agreements.LegalAgreementDto

@JsonClass(generateAdapter = true)
data class CountryOptionsDto(
        val name: String,
        val options: List<OptionDto>,
        @Json(name = "available_legal_agreements")
        val priviVio: List<LegalAgreementDto> = listOf(),
)
