package messaging;

import ah0.t_2;

/**
 * Turns a cancelled token task into a failure result, so getToken throws instead of staying
 * suspended.
 */
public final class TokenCancelListener implements kt.d_2 {
    public final jk0.j_2 continuation;

    public TokenCancelListener(jk0.j_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void d() {
        this.continuation.e(t_2.a(new IllegalStateException("Task for getting a FCM token was cancelled")));
    }
}
