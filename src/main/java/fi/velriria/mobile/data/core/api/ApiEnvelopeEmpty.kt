/*
 * Payload-free wrapper that holds only status_code, with get always yielding Unit.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.error2.Provider

@JsonClass(generateAdapter = true)
data class ApiEnvelopeEmpty(
    @Json(name = "status_code") val statusCode: String
) : Provider<Unit>() {
    /**
     * Fixed at Unit outside the constructor, so JSON never supplies it and the adapter never
     * writes it.
     */
    val response: Unit = Unit

    override fun get(): Unit = response
}
