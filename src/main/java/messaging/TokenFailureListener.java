package messaging;

import ah0.t_2;

/**
 * Resumes getToken with an IllegalStateException carrying the task's exception as its cause.
 */
public final class TokenFailureListener implements kt.f_2 {
    public final jk0.j_2 continuation;

    public TokenFailureListener(jk0.j_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void b(Exception exception) {
        this.continuation.e(t_2.a(new IllegalStateException("Failed to get a FCM token ", exception)));
    }
}
