/*
 * Models one amount row read from JSON, which can nest further rows under amount_rows, and
 * converts it recursively into a PaymentEntry.
 */
package fi.velriria.mobile.data.payments.dto

import datetime.DateParser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import paymentdetails.PaymentEntry
import paymentdetails.PaymentEntry.ExternalShareKind
import paymentdetails.PaymentEntry.ReceiptAmountRowType

@JsonClass(generateAdapter = true)
data class AmountRowDto(
    val code: String,
    @Json(name = "subcode")
    val subCode: String?,
    val amount: AmountDto,
    val date: String?,
    @Json(name = "amount_rows")
    val amountRows: List<AmountRowDto>?,
    val status: String?
) {
    fun toDomain(): PaymentEntry {
        // Upper-cases code before matching it to an enum constant, so matching ignores case; a
        // code with no matching constant maps to UNKNOWN instead of throwing.
        val type = runCatching {
            ReceiptAmountRowType.valueOf(code.uppercase())
        }.getOrElse {
            ReceiptAmountRowType.UNKNOWN
        }
        val domainSubCode = subCode?.let { ExternalShareKind.fromValue(it) }
        val domain = amount.toModel()
        val domainDate = date?.let(DateParser::parse)
        // Converts nested rows recursively, and turns a missing list into an empty one, so the
        // entry always gets a non-null list.
        val domainAmountRows = amountRows?.map(AmountRowDto::toDomain) ?: emptyList()

        return PaymentEntry(
            type = type,
            subCode = domainSubCode,
            amount = domain,
            date = domainDate,
            amountRows = domainAmountRows,
            status = status
        )
    }
}
