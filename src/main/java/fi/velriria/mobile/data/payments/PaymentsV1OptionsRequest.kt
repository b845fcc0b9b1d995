/*
 * Pairs a required site identifier with an optional employee identifier, each serialized under its
 * snake_case key.
 */
package fi.velriria.mobile.data.payments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentsV1OptionsRequest(
    @Json(name = "site_id")
    val siteId: Long,
    @Json(name = "employee_id")
    val employeeId: Long?
)
