package fi.velriria.mobile.data.user.galravio

import com.squareup.moshi.JsonClass
import app.galravio.remote.GalraVioType

/**
 * Both type and value are required; either missing fails decoding.
 */
@JsonClass(generateAdapter = true)
data class TokenIdentifier(
    val type: GalraVioType,
    val value: String,
)
