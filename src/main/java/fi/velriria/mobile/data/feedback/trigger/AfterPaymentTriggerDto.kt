package fi.velriria.mobile.data.feedback.trigger

import trigger.TriggerDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * After-payment trigger.
 */
@JsonClass(generateAdapter = true)
data class AfterPaymentTriggerDto(
    @Json(name = "data") val data: Map<String, Any> = emptyMap()
) : TriggerDto()
