package fi.velriria.mobile.data.history

import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.history.dto.HistoryStatsDto
import fi.velriria.mobile.data.payments.dto.PaymentDto
import historydata.HistoryMonthlyStats

/**
 * The answer of GET user/history/v1/stats/{benefit_type}/{year}/{month}: the month's totals and
 * its purchases, newest first.
 */
@JsonClass(generateAdapter = true)
data class HistoryMonthlyStatsDto(
    val stats: HistoryStatsDto,
    val payments: List<PaymentDto>
) {
    fun toDomainMonthlyStats(): HistoryMonthlyStats = HistoryMonthlyStats(
        payments.map { it.toDomainPayment() },
        stats.totalEmployeeShare?.toModel(),
        stats.totalEmployerShare?.toModel(),
        stats.totalExternalShare?.toModel()
    )
}
