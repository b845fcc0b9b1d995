/*
 * Resumes the suspended getToken caller with the token string from a successful task; passing a
 * plain value to resumeWith counts as a successful result.
 */
package messaging;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class TokenResumeCallback implements OnSuccessListener<String> {
    public final CancellableContinuationImpl<String> continuation;

    public TokenResumeCallback(CancellableContinuationImpl<String> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onSuccess(String token) {
        this.continuation.resumeWith(token);
    }
}
