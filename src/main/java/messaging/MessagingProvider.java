/*
 * Lazy initializer that returns the FirebaseMessaging singleton. It throws
 * IllegalArgumentException when the owning source recorded a nonzero availability code.
 */
package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.functions.Function0;

public final class MessagingProvider implements Function0<Object> {
    public final FcmTokenSource tokenSource;

    public MessagingProvider(FcmTokenSource fcmTokenSource) {
        this.tokenSource = fcmTokenSource;
    }

    @Override
    public final Object invoke() {
        FcmTokenSource fcmTokenSource = this.tokenSource;
        if (fcmTokenSource.googleServicesAvailability != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        FirebaseMessaging firebaseMessaging;
        // getInstance is called while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }
        return firebaseMessaging;
    }
}
