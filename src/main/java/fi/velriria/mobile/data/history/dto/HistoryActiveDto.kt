/*
 * Response body listing the currently active payments under "payments".
 */
package fi.velriria.mobile.data.history.dto

import fi.velriria.mobile.data.payments.dto.ActivePaymentDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistoryActiveDto(
        val payments: List<ActivePaymentDto>
        )
