/*
 * Holds terms texts and a general-terms flag under snake_case JSON names; every property is
 * nullable, so any may be absent.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalDocumentsDto(
    @Json(name = "delivery_terms") val deliveryTerms: String?,
    @Json(name = "cancellation_terms") val cancellationTerms: String?,
    @Json(name = "validity_terms") val validityTerms: String?,
    @Json(name = "general_terms_available") val generalTermsAvailable: Boolean?
)
