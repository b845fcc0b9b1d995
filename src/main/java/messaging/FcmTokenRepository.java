package messaging;

import ah0.i0_2;

import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.r0_2;

import fi.velriria.mobile.data.core.api.ApiCall;

import g0.u1_2;
import g0.v1_2;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import kt.g0_2;

import mk0.a1_2;
import mk0.y0_2;

import notification.NotificationRepository;
import notification.RegisterTokenContinuation;

/**
 * Notification repository backed by FCM. Token work goes to FcmTokenSource, and device
 * registration and options go through the request blocks built below.
 */
public final class FcmTokenRepository implements NotificationRepository {
    public final FcmTokenSource tokenSource;

    public final DataSource dataSource;

    public final ApiCall apiService;

    public final a1_2 tokenChannel;

    public FcmTokenRepository(FcmTokenSource fcmTokenSource, DataSource dataSource, ApiCall apiCall) {
        this.tokenSource = fcmTokenSource;
        this.dataSource = dataSource;
        this.apiService = apiCall;
        // The exposed push state is the token source's own channel, so collectors here see its
        // emissions directly.
        this.tokenChannel = fcmTokenSource.pushState;
    }

    @Override
    public final y0_2 registerDevice(String fcmToken, String deviceId, String details) {
        ph0.k_2.h(fcmToken, "fcmToken");
        ph0.k_2.h(deviceId, "deviceId");
        // Only fcmToken and deviceId are null-checked; details may be null.
        return new y0_2<>(new RegisterDeviceBlock(null, this, fcmToken, deviceId, details));
    }

    @Override
    public final y0_2 unregisterDevice(String deviceId) {
        ph0.k_2.h(deviceId, "deviceId");
        return new y0_2<>(new UnregisterDeviceBlock(null, this, deviceId));
    }

    @Override
    public final y0_2 updateNotificationOptions(String deviceId, ArrayList options) {
        ph0.k_2.h(deviceId, "deviceId");
        return new y0_2<>(new UpdateOptionsBlock(null, this, deviceId, options));
    }

    @Override
    public final Object getToken(RegisterTokenContinuation registerTokenContinuation) throws IllegalAccessException {
        return this.tokenSource.getToken(registerTokenContinuation);
    }

    @Override
    public final i0_2 deleteToken() {
        FcmTokenSource fcmTokenSource = this.tokenSource;
        // Deletion is skipped entirely without Google services, because resolving messaging would
        // throw in MessagingProvider.
        if (fcmTokenSource.googleServicesAvailability == 0) {
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) fcmTokenSource.messaging.getValue();
            g0_2 deleteTask;
            if (firebaseMessaging.b != null) {
                kt.k_2 completionSource = new kt.k_2<>();
                firebaseMessaging.g.execute(new u1_2(firebaseMessaging, 1, completionSource));
                deleteTask = completionSource.a;
            } else if (firebaseMessaging.e() == null) {
                deleteTask = kt.m.e(null);
            } else {
                kt.k_2 completionSource = new kt.k_2<>();
                // This branch creates a new single-thread executor on every call.
                Executors.newSingleThreadExecutor(new hs.b_2("Firebase-Messaging-Network-Io"))
                        .execute(new v1_2(firebaseMessaging, 1, completionSource));
                deleteTask = completionSource.a;
            }
            // The listener only logs. This method returns without waiting for deletion, and a
            // failure never reaches the caller.
            deleteTask.o(new DeleteTokenListener());
        }
        return i0_2.a;
    }

    @Override
    public final mk0.g_2<String> tokenUpdates() {
        // Acts only as a null check on tokenSource.
        this.tokenSource.getClass();
        return r0_2.k(new y0_2<>(new MessagingTokensCollector(this.tokenSource, null)));
    }

    @Override
    public final a1_2 getPushState() {
        return this.tokenChannel;
    }
}
