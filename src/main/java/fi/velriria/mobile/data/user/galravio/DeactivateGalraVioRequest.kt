/*
 * Carries an optional employee id that defaults to null when omitted.
 */
package fi.velriria.mobile.data.user.galravio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeactivateGalraVioRequest(
    @Json(name = "employee_id") val employeeId: Int? = null,
)
