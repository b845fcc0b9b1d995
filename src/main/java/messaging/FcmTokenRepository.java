/*
 * Implements the notification repository on top of a token source, a data source and an API call
 * object. Device registration, unregistration and option updates each return a cold flow whose
 * body is its own block class, so no work starts until the flow is collected. Token lookup and
 * deletion go to the token source, which gates them on its Google services availability code. Push
 * messages are exposed as the source's shared flow.
 */
package messaging;

import kotlin.Unit;

import com.google.firebase.messaging.FirebaseMessaging;

import domain.resource.Resource;

import fi.velriria.mobile.data.core.api.ApiCall;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.Task;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import notification.Message2;
import notification.NotificationOption;
import notification.NotificationRepository;
import notification.UpdateNotificationOption;

public final class FcmTokenRepository implements NotificationRepository {
    public final FcmTokenSource tokenSource;

    public final DataSource dataSource;

    public final ApiCall apiService;

    public final SharedFlow<Message2> tokenChannel;

    public FcmTokenRepository(FcmTokenSource fcmTokenSource, DataSource dataSource, ApiCall apiCall) {
        this.tokenSource = fcmTokenSource;
        this.dataSource = dataSource;
        this.apiService = apiCall;
        // Captured once at construction, so getPushState always returns the same shared flow as
        // the source's pushState.
        this.tokenChannel = fcmTokenSource.pushState;
    }

    @Override
    public final Flow<Resource<List<NotificationOption>>> registerDevice(String fcmToken, String deviceId, String details) {
        Intrinsics.checkNotNullParameter(fcmToken, "fcmToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Only fcmToken and deviceId are null-checked here; details is passed to the block as
        // given.
        return FlowKt.flow((Function2) new RegisterDeviceBlock(null, this, fcmToken, deviceId, details));
    }

    @Override
    public final Flow<Resource<Unit>> unregisterDevice(String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return FlowKt.flow((Function2) new UnregisterDeviceBlock(null, this, deviceId));
    }

    @Override
    public final Flow<Resource<Unit>> updateOptions(String deviceId, ArrayList<UpdateNotificationOption> options) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        return FlowKt.flow((Function2) new UpdateOptionsBlock(null, this, deviceId, options));
    }

    @Override
    public final Object getToken(Continuation<? super String> registerTokenContinuation) throws IllegalAccessException {
        // Throws IllegalAccessException at once when services are unavailable; otherwise it
        // suspends until the token task completes.
        return this.tokenSource.getToken(registerTokenContinuation);
    }

    @Override
    public final Unit resetSettings() {
        FcmTokenSource fcmTokenSource = this.tokenSource;
        // Deletion runs only when the availability code is 0. Otherwise nothing is done, Unit is
        // still returned, and the deletion result is only logged by the listener.
        if (fcmTokenSource.googleServicesAvailability == 0) {
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging) fcmTokenSource.messaging.getValue();
            Task<Void> deleteTask = firebaseMessaging.deleteToken();
            deleteTask.addOnCompleteListener(new DeleteTokenListener());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Flow<String> getToken() {
        this.tokenSource.getClass();
        MessagingTokensCollector tokens = new MessagingTokensCollector(this.tokenSource);
        // distinctUntilChanged drops a token equal to the one emitted just before it, so
        // collectors see each change once.
        return FlowKt.distinctUntilChanged(FlowKt.flow((Function2) (collector, continuation) -> tokens.collect((FlowCollector) collector, (Continuation) continuation)));
    }

    @Override
    public final SharedFlow<Message2> getPushState() {
        return this.tokenChannel;
    }
}
