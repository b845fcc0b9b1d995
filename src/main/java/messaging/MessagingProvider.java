package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import oh0.a_2;

/**
 * Supplies the messaging instance held in FcmTokenSource.messaging.
 */
public final class MessagingProvider implements a_2 {
    public final FcmTokenSource tokenSource;

    public MessagingProvider(FcmTokenSource fcmTokenSource) {
        this.tokenSource = fcmTokenSource;
    }

    @Override
    public final Object invoke() {
        FcmTokenSource fcmTokenSource = this.tokenSource;
        // Callers must check availability first; without Google services this throws instead of
        // building an instance.
        if (fcmTokenSource.googleServicesAvailability != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.l;
        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(dw.e_2.c());
        }
        return firebaseMessaging;
    }
}
