/*
 * Bike contract record holding payment terms, the bike, start and end dates as raw strings, and
 * the term length in months; every field is optional.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractDto(
     @Json(name = "payment") val payment: PaymentDto?,
     @Json(name = "bike") val bike: BikeDto?,
     @Json(name = "contract_start_date") val contractStartDate: String?,
     @Json(name = "contract_end_date") val contractEndDate: String?,
     @Json(name = "term_in_months") val termsInMonth: Int?
)
