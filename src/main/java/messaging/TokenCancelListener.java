/*
 * Resumes the pending token continuation with an IllegalStateException when the token task is
 * cancelled, so the suspended getToken caller fails instead of staying suspended.
 */
package messaging;

import com.google.android.gms.tasks.OnCanceledListener;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class TokenCancelListener implements OnCanceledListener {
    public final CancellableContinuationImpl<String> continuation;

    public TokenCancelListener(CancellableContinuationImpl<String> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onCanceled() {
        this.continuation.resumeWith(ResultKt.createFailure(new IllegalStateException("Task for getting a FCM token was cancelled")));
    }
}
