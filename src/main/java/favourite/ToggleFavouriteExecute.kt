/*
 * Forwards every value from the favourite store's flow for the merchant to the collector, adding
 * or removing the merchant depending on the params.
 */
package favourite

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class ToggleFavouriteExecute(
    private val params: ToggleFavouriteUseCase.FavouriteParams,
    private val useCase: ToggleFavouriteUseCase,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val store = useCase.favouriteStore
        if (params.shouldBeFavourite) {
            collector.emitAll(store.markFavourite(params.merchantId))
        } else {
            collector.emitAll(store.removeFavourite(params.merchantId))
        }
    }
}
