package messaging;

import ah0.v_2;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.i6_2;
import app.analytics.k1_2;

import ib.q_2;

import kt.g0_2;

import mk0.a1_2;
import mk0.c1_2;

import px.w_2;

/**
 * Checks Google services availability once at construction and holds the messaging instance and
 * push flows.
 */
public final class FcmTokenSource {
    public final a1_2 mutablePushState;
    public final a1_2 pushState;
    public final a1_2 eventFlow;
    public final int googleServicesAvailability;
    public final v_2 messaging;

    public FcmTokenSource(Context context) {
        // With DROP_OLDEST, a full buffer discards its oldest entry instead of making the sender
        // wait.
        lk0.a_2 bufferOverflow = lk0.a_2.DROP_OLDEST;
        this.mutablePushState = c1_2.a(0, 8, bufferOverflow);
        this.pushState = this.mutablePushState;
        this.eventFlow = c1_2.a(0, 1, bufferOverflow);
        // Any result other than 0 blocks getToken, deleteToken and the messaging instance for the
        // life of this object.
        int availability = xr.e_2.d.c(xr.f_2.a, context);
        rn0.a_2.a.l(q_2.b(availability, "Google services availability result - "));
        this.googleServicesAvailability = availability;
        this.messaging = ah0.m.b(new MessagingProvider(this));
    }

    /**
     * Throws IllegalAccessException before suspending when services are unavailable; otherwise
     * suspends until the token task succeeds, fails or is cancelled.
     */
    public final Object getToken(gh0.c completion) throws IllegalAccessException {
        int availability = this.googleServicesAvailability;
        if (availability != 0) {
            throw new IllegalAccessException(q_2.b(availability, "Google API not available - "));
        }
        jk0.j_2 cancellableContinuation = new jk0.j_2<>(1, k1_2.f(completion));
        cancellableContinuation.q();
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.messaging.getValue();
        hx.a_2 instanceId = firebaseMessaging.b;
        kt.j_2 tokenTask;
        if (instanceId != null) {
            tokenTask = instanceId.d();
        } else {
            kt.k_2 completionSource = new kt.k_2<>();
            firebaseMessaging.g.execute(new w_2(firebaseMessaging, completionSource));
            tokenTask = completionSource.a;
        }
        // The success, cancel and failure listeners all resume the same continuation, one per
        // outcome.
        g0_2 task = tokenTask.e(new i6_2(new TokenResumeCallback(cancellableContinuation)));
        task.a(kt.l_2.a, new TokenCancelListener(cancellableContinuation));
        task.p(new TokenFailureListener(cancellableContinuation));
        Object result = cancellableContinuation.p();
        fh0.a_2 coroutineSingletons = fh0.a_2.COROUTINE_SUSPENDED;
        return result;
    }
}
