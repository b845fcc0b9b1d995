/*
 * Holds a required status and an optional type, read by GalraVioDtoJsonAdapter.
 */
package fi.velriria.mobile.data.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalraVioDto(
    val status: String,
    val type: String?,
)
