/*
 * Holds a trigger type with a data map that defaults to empty.
 */
package fi.velriria.mobile.data.feedback.trigger

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TriggerDto(
    val type: String,
    val data: Map<String, Any> = emptyMap()
)
