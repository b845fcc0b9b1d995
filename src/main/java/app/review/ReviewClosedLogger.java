/*
 * A no-argument callback that logs that the review flow was closed and returns Unit.
 */
package app.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import logging.AppLogger;

public final class ReviewClosedLogger implements Function0 {
    @Override
    public final Object invoke() {
        AppLogger.instance.info("startPlayReview closed");
        return Unit.INSTANCE;
    }
}
