package favourite

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import siteinfo.FavouriteStore

/**
 * Sets a merchant's favourite flag to the wanted state and streams the store's progress.
 */
class ToggleFavouriteUseCase(val favouriteStore: FavouriteStore) {

    data class FavouriteParams(val shouldBeFavourite: Boolean, val merchantId: Long)

    fun execute(params: FavouriteParams): Flow<Any?> = flow {
        ToggleFavouriteExecute(params, this@ToggleFavouriteUseCase)(this)
    }
}
