package notification;

import java.util.ArrayList;

import kotlin.Unit;

import mk0.a1_2;
import mk0.g_2;
import mk0.y0_2;

public interface NotificationRepository {
    a1_2 getPushState();

    /**
     * Takes the continuation of the registerToken step that calls it.
     */
    Object fetchSettings(RegisterTokenContinuation registerTokenContinuation) throws IllegalAccessException;

    y0_2 updateOptions(String userId, ArrayList options);

    g_2<String> getToken();

    y0_2 registerDevice(String userId, String token, String deviceId);

    y0_2 unregisterDevice(String userId);

    Unit resetSettings();

}
