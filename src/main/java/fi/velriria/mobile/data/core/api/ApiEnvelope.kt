/*
 * Generic response wrapper with a required status_code, an optional status_message and a payload
 * of type T, which get returns unchanged.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.error2.Provider

@JsonClass(generateAdapter = true)
data class ApiEnvelope<T>(
    @Json(name = "status_code") val statusCode: String,
    @Json(name = "status_message") val statusMessage: String?,
    @Json(name = "response") val response: T
) : Provider<T>() {
    override fun get(): T = response
}
