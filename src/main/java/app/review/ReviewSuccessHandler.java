/*
 * Success counterpart of ReviewFailureHandler. It ignores the task result, tracks
 * RATING_NATIVE_SUCCESS with empty properties and offers Resource.Success(Unit) to the same
 * callbackFlow producer.
 */
package app.review;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.ProducerScope;

import domain.resource.Resource;

import analytics.AnalyticsEvent;

public final class ReviewSuccessHandler implements Function1 {
    public final ProducerScope $this_callbackFlow;
    public final PlayReviewLauncher this$0;

    public ReviewSuccessHandler(PlayReviewLauncher playReviewLauncher, ProducerScope producerScope) {
        this.this$0 = playReviewLauncher;
        this.$this_callbackFlow = producerScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // The analytics event is tracked before the result is offered to the flow.
        this.this$0.analytics.track(AnalyticsEvent.RATING_NATIVE_SUCCESS, MapsKt.emptyMap());
        Unit unit = Unit.INSTANCE;
        StartPlayReviewCoroutineKt.offerResult(this.$this_callbackFlow, new Resource.Success<>(unit));
        return unit;
    }
}
