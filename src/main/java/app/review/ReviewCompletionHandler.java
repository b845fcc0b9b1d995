/*
 * Second step of the review flow. It takes the ReviewInfo from a completed request and launches
 * the review screen through the launcher's lazily created ReviewManager. It then attaches success
 * and failure handlers to that task, and both handlers emit into the callbackFlow producer that
 * was captured here.
 */
package app.review;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import fi.velriria.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlinx.coroutines.channels.ProducerScope;

import logging.AppLogger;

public final class ReviewCompletionHandler implements Function1 {
    public final MainActivity $activity;
    public final ProducerScope $this_callbackFlow;
    public final PlayReviewLauncher this$0;

    public ReviewCompletionHandler(PlayReviewLauncher playReviewLauncher, MainActivity mainActivity, ProducerScope producerScope) {
        this.this$0 = playReviewLauncher;
        this.$activity = mainActivity;
        this.$this_callbackFlow = producerScope;
    }



    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ReviewInfo; any other object throws ClassCastException here.
        ReviewInfo reviewInfo = (ReviewInfo) obj;
        AppLogger.instance.info("Review request completed");
        // This call may be the first read of the lazy manager, which creates it. launchReviewFlow
        // needs the activity to show the review UI on top of it.
        Task<Void> task = ((ReviewManager) this.this$0.manager.getValue()).launchReviewFlow(this.$activity, reviewInfo);
        OnSuccessListener onSuccessListener = new ReviewSuccessHandler(this.this$0, this.$this_callbackFlow)::invoke;
        // The success listener is bound to the main-thread executor, while the failure listener
        // below is added without an executor.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccessListener);
        // Success and failure both report to the same producer scope.
        ReviewFailureHandler failureHandler = new ReviewFailureHandler(this.this$0, this.$this_callbackFlow);
        task.addOnFailureListener(failureHandler::invoke);
        return Unit.INSTANCE;
    }
}
