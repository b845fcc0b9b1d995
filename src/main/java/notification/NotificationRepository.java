package notification;

import java.util.ArrayList;

import domain.resource.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public interface NotificationRepository {
    SharedFlow<Boolean> getPushState();

    /**
     * Takes the continuation of the registerToken step that calls it.
     */
    Object fetchSettings(Continuation<? super List<NotificationOption>> registerTokenContinuation) throws IllegalAccessException;

    Flow<Resource<Unit>> updateOptions(String userId, ArrayList<UpdateNotificationOption> options);

    Flow<String> getToken();

    Flow<Resource<Unit>> registerDevice(String userId, String token, String deviceId);

    Flow<Resource<Unit>> unregisterDevice(String userId);

    Unit resetSettings();

}
