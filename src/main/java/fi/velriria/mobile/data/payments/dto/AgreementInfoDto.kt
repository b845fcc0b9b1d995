/*
 * Parsed agreement response paired with a domain Agreement built once at construction.
 */
package fi.velriria.mobile.data.payments.dto

import agreements.Agreement
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementInfoDto(
    @Json(name = "payment_allowed") val paymentAllowed: Boolean,
    val error: AgreementInfoErrorDto? = null,
    val amount: AmountDto,
    val name: String,
    val info: String,
) {

    /**
     * As a body property it is never read or written by the JSON adapter; errorKind is null
     * whenever no error object arrived.
     */
    val agreement = Agreement(
        paymentsAllowed = paymentAllowed,
        amount = amount.toModel(),
        name = name,
        info = info,
        errorKind = error?.kind
    )
}
