package app.review;

import android.content.Context;

import app.analytics.CoroutineFlowKt;

import fi.velriria.mobile.MainActivity;
import fi.velriria.mobile.discovery.ReviewManagerInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

import mk0.b_2;

import tracking.Analytics;

public final class PlayReviewLauncher implements ReviewFlow {
    public final Analytics analytics;
    public final Lazy manager;

    public PlayReviewLauncher(Context context, Analytics analytics) {
        this.analytics = analytics;
        // The ReviewManager is not built here. It is built on the first getValue call.
        this.manager = LazyKt.lazy(new ReviewManagerInitializer(1, context));
    }

    @Override
    public final b_2 launch(MainActivity mainActivity) {
        // Each call creates a new flow driven by a new StartPlayReviewCoroutine.
        return CoroutineFlowKt.callbackFlow(new StartPlayReviewCoroutine(this, mainActivity, null));
    }
}
