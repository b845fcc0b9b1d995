/*
 * Rating strategy that counts payments in a PaymentStateMachine and offers an overall app rating
 * once enough have accumulated. The count is read with getLimit and written with setDelay. An
 * event at ordinal 1 adds one to it. Events at ordinals 2 or 3 compare it with a per-country
 * threshold and, when it is met, set it to 0 and return the singleton configuration. reset also
 * sets the count to 0.
 */
package app.rating;

import app.analytics.AnalyticsEvent;
import app.di.PaymentEvent;
import app.calmetia.state.PaymentStateMachine;
import app.ratingprompt.AppRatingPrompt;
import app.ratingstrategy.RatingStrategy;

import norsalia.RatingConfiguration;

import kotlin.collections.MapsKt;

import domain.user.Country;
import domain.user.User;

public final class AfterPaymentRatingStrategy implements RatingStrategy {
    public final PaymentStateMachine store;

    public AfterPaymentRatingStrategy(PaymentStateMachine paymentStateMachine) {
        this.store = paymentStateMachine;
    }

    @Override
    public final void reset() {
        this.store.setDelay(0);
    }

    @Override
    public final RatingConfiguration evaluate(PaymentEvent event) {
        int ordinal = event.ordinal();
        PaymentStateMachine store = this.store;
        // Ordinal 0 and any ordinal above 3 return null without touching the store.
        if (ordinal != 1) {
            if (ordinal == 2 || ordinal == 3) {
                int count = store.getLimit();
                User user = store.getCallback();
                Country country;
                // A null user leaves country null, which takes the larger threshold.
                if (user != null) {
                    country = user.getCountry();
                } else {
                    country = null;
                }
                // Threshold is 2 for the country at ordinal 2, otherwise 5.
                if (count >= (country != null && country.ordinal() == 2 ? 2 : 5)) {
                    // Example with threshold 5: a count of 4 returns null and stays 4, while a
                    // count of 5 resets to 0 and yields the prompt.
                    store.setDelay(0);
                    return AfterPaymentRatingConfiguration.INSTANCE;
                }
            }
            return null;
        }
        // Example: a stored count of 3 becomes 4; this event never yields a prompt itself.
        store.setDelay(store.getLimit() + 1);
        return null;
    }

    @Override
    public final String toString() {
        return AfterPaymentRatingStrategy.class.getSimpleName();
    }

    /**
     * Stateless singleton: every instance compares equal and shares a fixed hash, and the
     * analytics event and prompt screen are static, so every prompt from this strategy is
     * identical.
     */
    public static final class AfterPaymentRatingConfiguration implements RatingConfiguration {
        public static final AfterPaymentRatingConfiguration INSTANCE = new AfterPaymentRatingConfiguration();
        public static final AnalyticsEvent configuration = new AnalyticsEvent(AnalyticsEvent.AnalyticsEventType.AFTER_PAYMENT, MapsKt.emptyMap());
        public static final AppRatingPrompt category = AppRatingPrompt.APP_OVERALL_RATING;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AfterPaymentRatingConfiguration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1510907024;
        }

        @Override
        public final AnalyticsEvent getEvent() {
            return configuration;
        }

        @Override
        public final AppRatingPrompt getScreen() {
            return category;
        }

        @Override
        public final String toString() {
            return "AfterPaymentRatingConfiguration";
        }
    }
}
