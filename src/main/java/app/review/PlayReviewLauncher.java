/*
 * Entry point for an in-app review. launch passes this launcher and the activity to
 * playReviewFlow, and the review handlers later read this object's analytics and manager fields.
 */
package app.review;

import android.content.Context;


import fi.velriria.mobile.MainActivity;
import com.google.android.play.core.review.ReviewManagerFactory;
import domain.resource.Resource;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import kotlin.Lazy;
import kotlin.LazyKt;


import analytics.Analytics;

public final class PlayReviewLauncher implements ReviewFlow {
    public final Analytics analytics;
    public final Lazy manager;

    public PlayReviewLauncher(Context context, Analytics analytics) {
        this.analytics = analytics;
        // The ReviewManager is created from the context on the first getValue(), which
        // ReviewCompletionHandler calls once a review request completes.
        this.manager = LazyKt.lazy(() -> ReviewManagerFactory.create(context));
    }

    @Override
    public final Flow<Resource<Unit>> launch(MainActivity mainActivity) {
        return StartPlayReviewCoroutineKt.playReviewFlow(this, mainActivity);
    }
}
