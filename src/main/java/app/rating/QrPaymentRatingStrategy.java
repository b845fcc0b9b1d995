/*
 * Rating strategy that counts QR payments down and offers a QR-payment rating once the counter
 * reaches zero or below. The counter is read with getOffset and written with setHeight. Ordinal 0
 * subtracts one. Ordinals 2 and 3 prompt only when the counter is at most 0, then restart it from
 * a per-country value. Every other ordinal returns null and leaves the counter untouched.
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

public final class QrPaymentRatingStrategy implements RatingStrategy {
    public final PaymentStateMachine store;

    public QrPaymentRatingStrategy(PaymentStateMachine paymentStateMachine) {
        this.store = paymentStateMachine;
    }

    @Override
    public final void reset() {
        // Starting at 1 means one ordinal-0 event brings it to 0, after which the next ordinal 2
        // or 3 event prompts.
        this.store.setHeight(1);
    }

    @Override
    public final RatingConfiguration evaluate(PaymentEvent event) {
        int ordinal = event.ordinal();
        PaymentStateMachine store = this.store;
        Country country = null;
        if (ordinal != 0) {
            // Example: with the counter at 1, an ordinal-2 event returns null; after one ordinal-0
            // event it is 0 and the same event prompts. Ordinal 1 and ordinals above 3 also return
            // null here.
            if (ordinal != 2 && ordinal != 3 || store.getOffset() > 0) {
                return null;
            }
            User user = store.getCallback();
            if (user != null) {
                country = user.getCountry();
            }
            // Counter restarts at 2 for the country at ordinal 2, otherwise at 5.
            store.setHeight(country != null && country.ordinal() == 2 ? 2 : 5);
            return AfterQrPaymentRatingConfiguration.INSTANCE;
        }
        // Repeated ordinal-0 events keep lowering the counter past zero, and any value at or below
        // zero still allows a prompt.
        store.setHeight(store.getOffset() - 1);
        return null;
    }

    /**
     * Stateless singleton: every instance compares equal and shares a fixed hash, with a static
     * analytics event and prompt screen.
     */
    public static final class AfterQrPaymentRatingConfiguration implements RatingConfiguration {
        public static final AfterQrPaymentRatingConfiguration INSTANCE = new AfterQrPaymentRatingConfiguration();
        public static final AnalyticsEvent configuration = new AnalyticsEvent(AnalyticsEvent.AnalyticsEventType.AFTER_QRC_PAYMENT, MapsKt.emptyMap());
        public static final AppRatingPrompt category = AppRatingPrompt.APP_QRC_PAYMENT_RATING;

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AfterQrPaymentRatingConfiguration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 734950738;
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
            return "AfterQrPaymentRatingConfiguration";
        }
    }
}
