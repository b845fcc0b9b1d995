/*
 * Payment terms of a contract. Interval and type are required strings, while the overall amount,
 * the gross and net salary deductions, the benefit value and the monthly lease and maintenance
 * amounts are optional AmountDto values.
 */
package fi.velriria.mobile.data.bike.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.AmountDto

@JsonClass(generateAdapter = true)
data class PaymentDto(
     @Json(name = "interval") val interval: String,
     @Json(name = "amount") val amount: AmountDto?,
     @Json(name = "type") val type: String,
     @Json(name = "gross_salary_deduction") val grossSalaryDeduction: AmountDto?,
     @Json(name = "net_salary_deduction") val netSalaryDeduction: AmountDto?,
     @Json(name = "benefit_value") val benefitValue: AmountDto?,
     @Json(name = "monthly_lease") val monthlyLease: AmountDto?,
     @Json(name = "monthly_maintenance") val monthlyMaintenance: AmountDto?
)
