/*
 * Holds the fields Moshi maps for an online payment request under snake_case JSON keys. siteId is
 * the only non-nullable field, and no field has a default, so a JSON object must supply site_id.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.data.payments.dto.AmountDto

/**
 * generateAdapter = true links this class to PaymentsV1OnlinePaymentRequestJsonAdapter, which
 * Moshi locates by that naming pattern.
 */
@JsonClass(generateAdapter = true)
data class PaymentsV1OnlinePaymentRequest(
    @Json(name = "site_id")
    val siteId: Long,
    @Json(name = "employee_id")
    val employeeId: Long?,
    val amount: AmountDto?,
    @Json(name = "item_code_id")
    val itemCodeId: Long?,
    @Json(name = "vat_id")
    val vatId: Int?,
    val location: LocationDto?,
    @Json(name = "allow_duplicates")
    val allowDuplicates: Boolean?,
    val email: String?,
    @Json(name = "user_details")
    val userDetails: Map<String, String>?
)
