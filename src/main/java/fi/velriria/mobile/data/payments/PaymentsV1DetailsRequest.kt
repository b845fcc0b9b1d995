/*
 * Request body for payment details: site id is required, while employee id, amount and item code
 * id are nullable and have no defaults.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.AmountDto

@JsonClass(generateAdapter = true)
data class PaymentsV1DetailsRequest (
    @Json(name = "site_id")
    val siteId: Long,
    @Json(name = "employee_id")
    val employeeId: Long?,
    val amount: AmountDto?,
    @Json(name = "item_code_id")
    val itemCodeId: Long?,
)
