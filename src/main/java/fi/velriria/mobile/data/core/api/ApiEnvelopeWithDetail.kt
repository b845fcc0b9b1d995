/*
 * Wrapper with four required strings and a payload of type T that get returns; status and detail
 * use their property names as JSON keys.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.error2.Provider

@JsonClass(generateAdapter = true)
data class ApiEnvelopeWithDetail<T>(
    val status: String,
    @Json(name = "status_message") val statusMessage: String,
    @Json(name = "status_code") val statusCode: String,
    val detail: String,
    val response: T
) : Provider<T>() {
    override fun get(): T = response
}
