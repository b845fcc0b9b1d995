/*
 * Response that wraps the linked user's data in a required object.
 */
package fi.velriria.mobile.data.user.link

import com.squareup.moshi.JsonClass
import fi.velriria.mobile.data.user.UserDto

@JsonClass(generateAdapter = true)
data class LinkAccountResponse(
    val user: UserDto
)
