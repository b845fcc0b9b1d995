package app.review;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function1;

import app.flow.producer.v_2;

import domain.resource.Resource;

import tracking.AnalyticsEvent;

/**
 * The listener's argument is ignored.
 */
public final class ReviewSuccessHandler implements Function1 {
    public final v_2 $this_callbackFlow;
    public final PlayReviewLauncher this$0;

    public ReviewSuccessHandler(PlayReviewLauncher playReviewLauncher, v_2 producerScope) {
        this.this$0 = playReviewLauncher;
        this.$this_callbackFlow = producerScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Success is tracked before a Success carrying Unit is handed to the producer scope.
        this.this$0.analytics.track(AnalyticsEvent.RATING_NATIVE_SUCCESS, EmptyMap.INSTANCE);
        Unit unit = Unit.INSTANCE;
        this.$this_callbackFlow.g(new Resource.Success<>(unit));
        return unit;
    }
}
