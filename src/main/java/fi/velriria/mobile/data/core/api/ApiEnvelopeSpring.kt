/*
 * Wrapper pairing a required status string with a payload of type T, which get returns.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.error2.Provider

@JsonClass(generateAdapter = true)
data class ApiEnvelopeSpring<T>(
    @Json(name = "status") val status: String,
    @Json(name = "response") val response: T
) : Provider<T>() {
    override fun get(): T = response
}
