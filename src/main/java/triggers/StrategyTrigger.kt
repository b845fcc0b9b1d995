package triggers

import app.di.PaymentEvent
import app.ratingstrategy.RatingStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import norsalia.RatingConfiguration
import rating.RatingConfigSource

/**
 * Hands each payment event to every rating strategy (each keeps its own count); the first rating
 * that one asks for is handed on to whoever shows it.
 */
class StrategyTrigger(private val strategies: List<RatingStrategy>) : RatingConfigSource {

    private val configurations = MutableSharedFlow<RatingConfiguration>(extraBufferCapacity = 1)

    override fun configFlow(): Flow<RatingConfiguration> = configurations

    fun onPaymentEvent(event: PaymentEvent) {
        strategies.mapNotNull { it.evaluate(event) }.firstOrNull()?.let { configurations.tryEmit(it) }
    }
}
