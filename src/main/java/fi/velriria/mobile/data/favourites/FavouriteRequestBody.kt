package fi.velriria.mobile.data.favourites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Body of POST /api/user/favourites/v1: the site to add to the user's favourites. */
@JsonClass(generateAdapter = true)
data class FavouriteRequestBody(
    @Json(name = "id") val id: Long,
)
