package siteinfo

import kotlinx.coroutines.flow.Flow

/**
 * Merchant details and the user's favourite flag of a site, kept in step between the backend and
 * the local store.
 */
interface FavouriteStore {
    fun getInfoSite(id: Long): Flow<*>

    fun markFavourite(id: Long): Flow<*>

    fun removeFavourite(id: Long): Flow<*>
}
