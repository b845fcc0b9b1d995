package app.review;

import com.google.android.play.core.review.ReviewException;

import kotlin.Unit;
import kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.flow.producer.v_2;

import logging.AppLogger;

import domain.resource.Resource;

import tracking.AnalyticsEvent;

public final class ReviewFailureHandler implements Function1 {
    public final v_2 $this_callbackFlow;
    public final PlayReviewLauncher this$0;

    public ReviewFailureHandler(PlayReviewLauncher playReviewLauncher, v_2 producerScope) {
        this.this$0 = playReviewLauncher;
        this.$this_callbackFlow = producerScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.h(exc, "throwable");
        AppLogger.ConsoleLogger consoleLogger = AppLogger.instance;
        // Only a ReviewException contributes a code to the log message. Other exceptions log
        // "null".
        ReviewException reviewException = exc instanceof ReviewException ? (ReviewException) exc : null;
        consoleLogger.error("Review request failed " + (reviewException != null ? Integer.valueOf(reviewException.a.a) : null), exc);
        // The failure is logged and tracked before the error resource is handed to the producer
        // scope.
        this.this$0.analytics.track(AnalyticsEvent.RATING_NATIVE_FAILURE, EmptyMap.INSTANCE);
        this.$this_callbackFlow.g(new Resource.Error<>(null, exc, null, 11));
        return Unit.INSTANCE;
    }
}
