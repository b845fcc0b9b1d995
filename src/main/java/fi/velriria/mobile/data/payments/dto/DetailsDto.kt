/*
 * Holds the payment details response as read from JSON and maps it to the PaymentDetails domain
 * model. Missing list keys default to empty lists, and absent nested objects become null. String
 * codes for the account type and payment modes become enums, falling back to UNKNOWN instead of
 * failing.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import paymentdetails.DeductibleAmountType
import paymentdetails.FundingSource
import paymentdetails.PaymentDetails
import paymentdetails.PaymentError
import payment.PaymentMode

@JsonClass(generateAdapter = true)
data class DetailsDto(
    val amounts: AmountsDto?,
    @Json(name = "funding_source") val fundingSource: DetailsFundingSourceDto,
    @Json(name = "external_payment_sources") val externalPaymentSources: List<ExternalPaymentSourceDto> = emptyList(),
    val error: DetailsErrorDto?,
    @Json(name = "payment_allowed") val paymentAllowed: Boolean,
    @Json(name = "payment_modes") val paymentModes: List<String> = emptyList(),
    @Json(name = "deductible_amount_type") val deductibleAmountType: DeductibleAmountTypeDto?,
    val description: String? = null,
) {
    fun toDomain() = PaymentDetails(
        FundingSource(
            id = fundingSource.id,
            accountType = runCatching {
                // uppercase() ignores the device locale; a value whose uppercased form names no
                // AccountType constant makes valueOf throw, and runCatching turns that into
                // UNKNOWN.
                FundingSource.AccountType.valueOf(fundingSource.accountType.uppercase())
            }.getOrDefault(FundingSource.AccountType.UNKNOWN),
        ),
        paymentAllowed,
        amounts?.toDomain(),
        error?.let { err ->
            PaymentError(
                code = err.code,
                text = err.text,
                userAction = err.userAction,
            )
        },
        ArrayList(externalPaymentSources.map { it.toPaymentSource() }),
        ArrayList(paymentModes.map {
            // Unrecognised modes become UNKNOWN rather than being dropped, so the result keeps the
            // size and order of the JSON array.
            runCatching { PaymentMode.valueOf(it.uppercase()) }
                .getOrDefault(PaymentMode.UNKNOWN)
        }),
        deductibleAmountType?.let { err ->
            DeductibleAmountType(
                err.type,
                err.name
            )
        },
        description,
    )
}
