/*
 * Wraps the list of agreements that can be accepted. When the JSON has no
 * available_legal_agreements key, the list defaults to empty.
 */
package fi.velriria.mobile.data.agreements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailablePriviVioDto(
    @Json(name = "available_legal_agreements")
    val availableAgreements: List<LegalAgreementDto> = emptyList(),
)
