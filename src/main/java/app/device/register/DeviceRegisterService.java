package app.device.register;

import mk0.y0_2;

public interface DeviceRegisterService {
    /**
     * Registers with the given push token and returns the outcome in a y0_2.
     */
    y0_2 registerDevice(String pushToken);
}
