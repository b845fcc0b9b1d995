/*
 * Carries a payment request body in which site_id is the only non-null property, and every other
 * key, allow_duplicates included, may be null; the @Json names give the snake_case keys.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.location.LocationDto
import fi.velriria.mobile.data.payments.dto.AmountDto

@JsonClass(generateAdapter = true)
data class PaymentsV1PaymentRequest(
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
    val allowDuplicates: Boolean?
)
