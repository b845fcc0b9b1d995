/*
 * Exposes ToggleFavouriteUseCase as a function: each call runs execute with the given
 * FavouriteParams and returns its result.
 */
package fi.velriria.mobile.merchantinfo

import favourite.ToggleFavouriteUseCase
import favourite.ToggleFavouriteUseCase.FavouriteParams

class PurchaseLimitMapper(private val useCase: ToggleFavouriteUseCase) :
    (FavouriteParams) -> Any {
    override fun invoke(p1: FavouriteParams) = useCase.execute(p1)
}
