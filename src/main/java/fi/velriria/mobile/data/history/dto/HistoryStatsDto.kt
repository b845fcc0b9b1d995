/*
 * Holds the history statistics totals read from JSON, with each property bound to a snake_case key
 * by its @Json name, and the paired adapter reads and writes these same nine keys. Every property
 * is nullable, so an absent or null key leaves that total null.
 */
package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.AmountDto
import fi.velriria.mobile.data.payments.dto.AmountRowDto

@JsonClass(generateAdapter = true)
data class HistoryStatsDto(
    @Json(name = "total_employee_share")
    val totalEmployeeShare: AmountDto?,
    @Json(name = "total_employer_share")
    val totalEmployerShare: AmountDto?,
    @Json(name = "total_external_share")
    val totalExternalShare: AmountDto?,
    @Json(name = "total_finnair_avios")
    val totalFinnairAviosAmount: AmountDto?,
    @Json(name = "total_finnair_points")
    val totalFinnairPointsAmount: AmountDto?,
    @Json(name = "total_hidden_contract_lunch_usages")
    val totalHiddenContractLunchUsages: Int?,
    @Json(name = "total_personal_amount")
    val totalPersonalAmount: AmountDto?,
    @Json(name = "total_pos_external_share")
    val totalPosExternalShare: AmountDto?,
    @Json(name = "total_external_share_rows")
    val totalExternalShareRows: List<fi.velriria.mobile.data.payments.dto.AmountRowDto>?
)
