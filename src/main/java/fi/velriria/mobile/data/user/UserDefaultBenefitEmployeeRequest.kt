/*
 * Carries one required integer id under the key "default_benefit_employee_id".
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDefaultBenefitEmployeeRequest(
    @Json(name="default_benefit_employee_id")
    val defaultBenefitEmployeeId: Int)
