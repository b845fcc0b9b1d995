package messaging;

import ah0.i0_2;

import oh0.l_2;

/**
 * Resumes the suspended getToken call with the fetched token string when the task succeeds.
 */
public final class TokenResumeCallback implements l_2 {
    public final jk0.j_2 continuation;

    public TokenResumeCallback(jk0.j_2 cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object value) {
        String token = (String) value;
        this.continuation.e(token);
        return i0_2.a;
    }
}
