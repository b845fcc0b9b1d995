/*
 * Describes an external payment request body as Moshi JSON, mapping snake_case keys to properties.
 * Site id, auth token and language are required. Employee id is nullable but has no default, and
 * the remaining five fields default to null when absent.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.AmountDto

@JsonClass(generateAdapter = true)
data class ExternalPaymentRequest(
    @Json(name = "site_id")
    val siteId: Long,
    @Json(name = "employee_id")
    val employeeId: Long?,
    @Json(name = "auth_token")
    val authToken: String,
    val language: String,
    @Json(name = "psp_amount")
    val pspAmount: AmountDto? = null,
    @Json(name = "item_code_id")
    val itemCodeId: Long? = null,
    @Json(name = "total_amount")
    val totalAmount: AmountDto? = null,
    @Json(name = "vat_id")
    val vatId: Int? = null,
    @Json(name = "user_details")
    val userDetails: Map<String, String>? = null
)
