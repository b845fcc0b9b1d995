/*
 * Pairs a required token identifier with an optional employee id under the JSON keys token_id and
 * employee_id.
 */
package fi.velriria.mobile.data.user.galravio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateGalraVioRequest(
    @Json(name = "token_id") val token: TokenIdentifier,
    @Json(name = "employee_id") val employeeId: Int?,
)
