package app.ratingstrategy

import app.di.PaymentEvent
import norsalia.RatingConfiguration

/** A rule that decides, from the payment events, when the app asks the user for a rating. */
interface RatingStrategy {
    /** Starts the rule's count again. */
    fun reset()

    /** The rating to ask for after [event], or null. */
    fun evaluate(event: PaymentEvent): RatingConfiguration?
}
