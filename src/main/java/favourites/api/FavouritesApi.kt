/*
 * Retrofit endpoints for the user's favourites: adding posts a request body and removing deletes
 * by site id. Both suspend and return an empty envelope.
 */
package favourites.api

import fi.velriria.mobile.data.core.api.ApiEnvelopeEmpty
import fi.velriria.mobile.data.favourites.FavouriteRequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface FavouritesApi {

    @POST("/api/user/favourites/v1")
    suspend fun addFavourite(
        @Body favouriteRequestBody: FavouriteRequestBody,
    ): ApiEnvelopeEmpty

    @DELETE("/api/user/favourites/v1/{site_id}")
    suspend fun removeFavourite(
        @Path("site_id") siteId: Long,
    ): ApiEnvelopeEmpty

}
