/*
 * Holds the user's default benefit employee id, which is null when absent.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoDto(
    @Json(name = "default_benefit_employee_id")
    val defaultBenefitEmployeeId: Int? = null
)
