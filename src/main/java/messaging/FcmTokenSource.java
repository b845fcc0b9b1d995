/*
 * Wraps Firebase Messaging token retrieval behind a Google Play services availability check made
 * once in the constructor. getToken turns the asynchronous token task into a suspending call
 * through a cancellable continuation. The success, cancel and failure listeners resume that
 * continuation. The FirebaseMessaging instance is created lazily, so it is never touched while
 * services are unavailable.
 */
package messaging;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


public final class FcmTokenSource {
    public final MutableSharedFlow mutablePushState;
    public final MutableSharedFlow pushState;
    public final MutableSharedFlow eventFlow;
    public final int googleServicesAvailability;
    public final Lazy messaging;

    public FcmTokenSource(Context context) {
        BufferOverflow bufferOverflow = BufferOverflow.DROP_OLDEST;
        // No replay and an extra buffer of 8: when collectors fall behind, the oldest buffered
        // push message is dropped instead of suspending the emitter.
        this.mutablePushState = SharedFlowKt.MutableSharedFlow(0, 8, bufferOverflow);
        this.pushState = this.mutablePushState;
        // Same overflow policy but with a buffer of one, so only the latest undelivered event is
        // kept.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 1, bufferOverflow);
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        timber.log.Timber.i("Google services availability result - " + availability);
        // 0 means services are available; any other code makes getToken throw and the lazy
        // messaging initializer fail.
        this.googleServicesAvailability = availability;
        this.messaging = LazyKt.lazy(new MessagingProvider(this));
    }

    public final Object getToken(Continuation<? super String> completion) throws IllegalAccessException {
        int availability = this.googleServicesAvailability;
        if (availability != 0) {
            throw new IllegalAccessException("Google API not available - " + availability);
        }
        // initCancellability links the continuation to coroutine cancellation before listeners can
        // resume it. getResult then returns the suspension marker until one of the three listeners
        // resumes it.
        CancellableContinuationImpl<String> cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
        cancellableContinuation.initCancellability();
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.messaging.getValue();
        Task<String> tokenTask = firebaseMessaging.getToken();
        tokenTask.addOnSuccessListener(new TokenResumeCallback(cancellableContinuation));
        // The cancel callback is posted on the main thread, while the success and failure
        // listeners use the task's default executor.
        tokenTask.addOnCanceledListener(TaskExecutors.MAIN_THREAD, new TokenCancelListener(cancellableContinuation));
        tokenTask.addOnFailureListener(new TokenFailureListener(cancellableContinuation));
        return cancellableContinuation.getResult();
    }
}
