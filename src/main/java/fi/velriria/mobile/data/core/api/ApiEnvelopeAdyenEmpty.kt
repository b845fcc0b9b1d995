/*
 * Payload-free wrapper that carries only a status string.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.error2.Provider

@JsonClass(generateAdapter = true)
data class ApiEnvelopeAdyenEmpty(
    @Json(name = "status") val status: String
) : Provider<Unit>() {
    /**
     * Fixed at Unit and outside the constructor, so the JSON adapter neither reads nor writes it.
     */
    val response: Unit = Unit

    override fun get(): Unit = response
}
