/*
 * Request body whose token is serialized under the snake_case key link_token.
 */
package fi.velriria.mobile.data.user.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkAccountRequest(
    @Json(name = "link_token") val linkToken: String
)
