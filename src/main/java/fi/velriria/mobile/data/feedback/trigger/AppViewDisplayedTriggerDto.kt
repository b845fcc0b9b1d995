package fi.velriria.mobile.data.feedback.trigger

import trigger.TriggerDto
import com.squareup.moshi.JsonClass

/**
 * App view trigger.
 */
@JsonClass(generateAdapter = true)
data class AppViewDisplayedTriggerDto(
    val data: Map<String, Any> = emptyMap(),
) : TriggerDto()
