/*
 * Turns a failed review task into a log entry, an analytics event and an error result on the flow.
 * Only a ReviewException adds its error code to the log message. RATING_NATIVE_FAILURE is then
 * tracked with empty properties, and a Resource.Error is offered that carries AppUnknownError and
 * the original exception.
 */
package app.review;

import com.google.android.play.core.review.ReviewException;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.ProducerScope;

import logging.AppLogger;

import domain.resource.Resource;

import analytics.AnalyticsEvent;
import domain.resource.AuthError;

public final class ReviewFailureHandler implements Function1 {
    public final ProducerScope $this_callbackFlow;
    public final PlayReviewLauncher this$0;

    public ReviewFailureHandler(PlayReviewLauncher playReviewLauncher, ProducerScope producerScope) {
        this.this$0 = playReviewLauncher;
        this.$this_callbackFlow = producerScope;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        // A null argument throws here, before anything is logged or tracked.
        Intrinsics.checkNotNullParameter(exc, "throwable");
        AppLogger.ConsoleLogger consoleLogger = AppLogger.instance;
        ReviewException reviewException = exc instanceof ReviewException ? (ReviewException) exc : null;
        // For other exception types, the code part of the message is the text "null", e.g. "Review
        // request failed null".
        consoleLogger.error("Review request failed " + (reviewException != null ? Integer.valueOf(reviewException.getErrorCode()) : null), exc);
        this.this$0.analytics.track(AnalyticsEvent.RATING_NATIVE_FAILURE, MapsKt.emptyMap());
        StartPlayReviewCoroutineKt.offerResult(this.$this_callbackFlow, new Resource.Error<>(AuthError.AppUnknownError.INSTANCE, exc, null));
        return Unit.INSTANCE;
    }
}
