/*
 * Pairs a required site with a list of payment details read from the payment_details key, which
 * defaults to an empty list when the key is absent.
 */
package fi.velriria.mobile.qr.code.payments.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.payments.dto.DetailsDto
import fi.velriria.mobile.data.payments.dto.SiteDto

@JsonClass(generateAdapter = true)
data class ConfirmationRequiredQrCodeResponseDto(
    val site: SiteDto,
    @Json(name = "payment_details")
    val paymentDetails: List<DetailsDto> = emptyList()
)
