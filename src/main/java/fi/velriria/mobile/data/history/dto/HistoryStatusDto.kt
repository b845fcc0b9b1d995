/*
 * Maps the history status response, a list of active payment DTOs plus the site types used, onto
 * the domain HistoryStatus.
 */
package fi.velriria.mobile.data.history.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.benefit.HistoryStatus
import datetime.DateParser
import fi.velriria.mobile.data.payments.dto.ActivePaymentDto
import payment.ReceiptType
import payment.Site
import app.payment.model2.ActivePayment
import capability.StringValue

@JsonClass(generateAdapter = true)
data class HistoryStatusDto(
    val payments: List<ActivePaymentDto>,
    @Json(name = "used_site_types") val usedSiteTypes: List<String>
) {
    /**
     * Builds fresh ArrayList copies of both lists; each payment has its three time strings parsed
     * by DateParser and gets a Site only when its site object is present, otherwise null.
     */
    fun toDomain(): HistoryStatus {
        return HistoryStatus(
            ArrayList(payments.map { dto ->
                ActivePayment(
                    dto.id,
                    ReceiptType.from(dto.passportType),
                    DateParser.parse(dto.createdAt),
                    DateParser.parse(dto.expiresAt),
                    DateParser.parse(dto.currentTime),
                    dto.amounts.toDomain(),
                    dto.site?.let { Site(it.id, it.name, it.type) }
                )
            }),
            ArrayList(usedSiteTypes.map { StringValue(it) })
        )
    }
}
