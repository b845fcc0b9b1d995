/*
 * Resumes the pending token continuation with an IllegalStateException that wraps the task's
 * exception as its cause, so the getToken caller can see the original reason.
 */
package messaging;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class TokenFailureListener implements OnFailureListener {
    public final CancellableContinuationImpl<String> continuation;

    public TokenFailureListener(CancellableContinuationImpl<String> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Failed to get a FCM token ", exception)));
    }
}
