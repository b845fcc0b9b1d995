package favourite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import siteinfo.FavouriteStore

/**
 * Sets a merchant's favourite flag to the wanted state and streams the store's progress.
 */
class ToggleFavouriteUseCase(val favouriteStore: FavouriteStore) {

    data class FavouriteParams(val shouldBeFavourite: Boolean, val merchantId: Long)

    /** Runs on the IO dispatcher, as the backend call and the local store need. */
    fun execute(params: FavouriteParams): Flow<Any?> = flow {
        ToggleFavouriteExecute(params, this@ToggleFavouriteUseCase)(this)
    }.flowOn(Dispatchers.IO)
}
