package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.benefit.HistoryStatus
import dates.DateParser
import fi.velriria.mobile.data.payments.dto.ActivePaymentDto
import payment.ReceiptType
import payment.Site
import app.payment.model2.ActivePayment
import sitetype.StringValue

@JsonClass(generateAdapter = true)
data class HistoryStatusDto(
    val payments: List<ActivePaymentDto>,
    @Json(name = "used_site_types") val usedSiteTypes: List<String>
) {
    /**
     * Payments keep their order, and a payment without a site gets a null site. Each used site
     * type string is wrapped unchanged. Any exception DateParser throws propagates from here.
     */
    fun toDomain(): HistoryStatus {
        return HistoryStatus(
            payments.map { dto ->
                ActivePayment(
                    id = dto.id,
                    receiptType = ReceiptType.from(dto.passportType),
                    createdAt = DateParser.parse(dto.createdAt),
                    validTo = DateParser.parse(dto.expiresAt),
                    currentTime = DateParser.parse(dto.currentTime),
                    amounts = dto.amounts.toModel(),
                    site = dto.site?.let { Site(it.id, it.name, it.siteType) }
                )
            },
            usedSiteTypes.map { StringValue(it) }
        )
    }
}
