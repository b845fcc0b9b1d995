/*
 * Holds a payment's optional amount figures and amount rows as parsed from JSON, and maps them
 * into the Amounts domain type.
 */
package fi.velriria.mobile.data.payments.dto

import db.amount.Amounts
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AmountsDto(
	val amount: AmountDto?,
	@Json(name = "missing_amount")
	val missingAmount: AmountDto?,
	val points: AmountDto?,
	@Json(name = "refund_adjusted_amount")
	val refundAdjustedAmount: AmountDto?,
	@Json(name = "refund_amount")
	val refundAmount: AmountDto?,
	@Json(name = "vat_amount")
	val vatAmount: AmountDto?,
	@Json(name = "amount_rows")
	val amountRows: List<AmountRowDto>?
) {
	fun toDomain(): Amounts {
		// The arguments are positional, so their order must match the Amounts constructor; each
		// absent amount stays null, while absent rows become an empty list.
		return Amounts(
			this.amount?.toModel(),
			this.missingAmount?.toModel(),
			this.points?.toModel(),
			this.refundAdjustedAmount?.toModel(),
			this.refundAmount?.toModel(),
			this.vatAmount?.toModel(),
			this.amountRows?.map(AmountRowDto::toDomain) ?: emptyList()
		)
	}
}
