/*
 * Marks a response body that carries no fields, and its Moshi adapter is generated at build time.
 */
package fi.velriria.mobile.data.core.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyResponse
