/*
 * Holds one item code that Moshi parses from JSON, with its price, whether it can be paid, an
 * optional error and VAT class, its payment location type, and the user details or fields it
 * needs.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemCodeDto(
    val id: Long,
    val name: String,
    @Json(name = "payment_allowed")
    val paymentAllowed: Boolean,
    val amount: AmountDto,
    val error: ItemCodeErrorDto?,
    @Json(name = "vat_class")
    val vatClass: VatClassDto?,
    @Json(name = "payment_location_type")
    val paymentLocationType: String,
    @Json(name = "user_details_required")
    val userDetailsRequired: List<String> = listOf(),
    @Json(name = "user_field_set")
    val userFieldSet: List<ItemCodeUserFieldDto> = listOf(),
    val description: String? = null
)
