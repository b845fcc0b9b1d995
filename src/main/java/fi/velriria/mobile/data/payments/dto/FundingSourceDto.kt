/*
 * Holds one funding-source entry as parsed by the generated Moshi adapter, with snake_case JSON
 * keys mapped to camelCase properties.
 */
package fi.velriria.mobile.data.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.OptionsErrorDto

@JsonClass(generateAdapter = true)
data class FundingSourceDto(
    val type: String,
    @Json(name = "employee_id") val employeeId: Long,
    @Json(name = "contract_price") val contractPrice: Boolean,
    @Json(name = "payment_allowed") val paymentAllowed: Boolean,
    @Json(name = "open_amount_enabled") val openAmountEnabled: Boolean,
    val currency: String,
    @Json(name = "item_codes") val itemCodes: List<ItemCodeDto> = emptyList(),
    @Json(name = "agreement_info") val agreementInfo: AgreementInfoDto? = null,
    @Json(name = "velriria_qr_code_enabled") val qrCodeEnabled: Boolean = false,
    @Json(name = "velriria_qr_code_usage_info") val qrCodeUsageInfo: String? = null,
    val error: OptionsErrorDto? = null,
)
