/*
 * Wire amount with a nullable value and currency, converted to the domain amount by toModel.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.JsonClass
import db.amount.Amount2 as Amount

@JsonClass(generateAdapter = true)
data class AmountDto(
    val amount: String?,
    val currency: String?,
    val hidden: Boolean? = null,
    val reason: String = ""
) {

    /**
     * reason is passed before hidden, and a null or absent hidden becomes false.
     */
    fun toModel() = Amount(amount, currency, reason, hidden ?: false)
}
