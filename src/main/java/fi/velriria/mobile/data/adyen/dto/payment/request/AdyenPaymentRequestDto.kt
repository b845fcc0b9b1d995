package fi.velriria.mobile.data.adyen.dto.payment.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import json.RawJson

/**
 * A card payment for the app's backend: the site and benefit paying, the amount the card pays
 * (minor units) of the total, and the method the shopper entered in the drop-in.
 */
@JsonClass(generateAdapter = true)
data class AdyenPaymentRequestDto(
    @Json(name = "benefit_source_id") val benefitSourceId: Long?,
    @Json(name = "item_code_id") val itemCodeId: Long?,
    @Json(name = "site_id") val siteId: Long,
    @Json(name = "vat_id") val vatId: Int?,
    @Json(name = "amount") val amount: Long,
    @Json(name = "total_amount") val totalAmount: Long?,
    @Json(name = "currency_code") val currencyCode: String?,
    @Json(name = "channel") val channel: String = "Android",
    @Json(name = "return_url") val returnUrl: String?,
    @Json(name = "user_details") val userDetails: UserDetails?,
    @Json(name = "shopper_ip") val shopperIp: String?,
    @Json(name = "additional_data") val additionalData: Map<String, String> = mapOf("allow3DS2" to "true", "executeThreeD" to "true"),
    @Json(name = "store_payment_method") val storePaymentMethod: Boolean,
    @Json(name = "payment_details") val paymentDetails: RawJson,
)
