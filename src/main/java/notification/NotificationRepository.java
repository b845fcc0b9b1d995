/*
 * Contract for push-notification data and backend calls: the message stream, the device token,
 * option updates and device registration.
 */
package notification;

import java.util.ArrayList;

import domain.resource.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public interface NotificationRepository {
    SharedFlow<Message2> getPushState();

    /**
     * Suspending form of getToken: by the Kotlin coroutine calling convention it returns the token
     * or a suspension marker and resumes through the given continuation.
     */
    Object getToken(Continuation<? super String> registerTokenContinuation) throws IllegalAccessException;

    Flow<Resource<Unit>> updateOptions(String userId, ArrayList<UpdateNotificationOption> options);

    Flow<String> getToken();

    Flow<Resource<List<NotificationOption>>> registerDevice(String userId, String token, String deviceId);

    Flow<Resource<Unit>> unregisterDevice(String userId);

    Unit resetSettings();

}
