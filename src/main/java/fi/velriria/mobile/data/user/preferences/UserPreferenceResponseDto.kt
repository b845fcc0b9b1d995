/*
 * Holds one preference entry as read from JSON, with an untyped value and an optional description.
 */
package fi.velriria.mobile.data.user.preferences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPreferenceResponseDto(
    val id: String,
    val type: String,
    val title: String,
    val enabled: Boolean,
    val description: String?,
    val value: Any,
    val impact: String
)
