/*
 * Holds the one non-null secret string from an activation response.
 */
package fi.velriria.mobile.data.user.galravio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivateGalraVioResponse(
    val secret: String,
)
