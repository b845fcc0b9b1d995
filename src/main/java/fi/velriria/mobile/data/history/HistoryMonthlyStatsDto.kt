/*
 * Builds the domain HistoryMonthlyStats from the monthly history answer. The payments are
 * converted one by one, in the order received. The totals are not copied; HistoryStatsTotals reads
 * them from the stats DTO each time they are asked for.
 */
package fi.velriria.mobile.data.history

import com.squareup.moshi.JsonClass
import db.amount.Amount2
import fi.velriria.mobile.data.history.dto.HistoryStatsDto
import fi.velriria.mobile.data.payments.dto.PaymentDto
import historydata.HistoryMonthlyStats
import paymentdetails.PaymentEntry
import statistics.HistoryStatistics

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
        HistoryStatsTotals(stats),
    )
}

/** The totals of HistoryStatsDto, in the order HistoryStatistics names them. */
private data class HistoryStatsTotals(private val dto: HistoryStatsDto) : HistoryStatistics() {
    /**
     * Each total converts its DTO field with toModel on every call. A field absent from the answer
     * gives null, and absent rows give an empty list.
     */
    override fun incomeTotal(): Amount2? = dto.totalEmployeeShare?.toModel()
    override fun expenseTotal(): Amount2? = dto.totalEmployerShare?.toModel()
    override fun balance(): Amount2? = dto.totalExternalShare?.toModel()
    override fun grossIncome(): Amount2? = dto.totalFinnairAviosAmount?.toModel()
    override fun netIncome(): Amount2? = dto.totalFinnairPointsAmount?.toModel()
    /**
     * The count is passed on as the raw Int, without conversion.
     */
    override fun count(): Int? = dto.totalHiddenContractLunchUsages
    override fun minAmount(): Amount2? = dto.totalPersonalAmount?.toModel()
    override fun maxAmount(): Amount2? = dto.totalPosExternalShare?.toModel()
    override fun rows(): List<PaymentEntry> = dto.totalExternalShareRows?.map { it.toDomain() } ?: emptyList()
}
