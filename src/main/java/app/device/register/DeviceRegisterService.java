package app.device.register;

import domain.resource.Resource;
import fi.velriria.mobile.data.devices.dto.DeviceRegisterResponse;
import kotlinx.coroutines.flow.Flow;

public interface DeviceRegisterService {
    /**
     * Registers with the given push token and returns the outcome as a flow.
     */
    Flow<Resource<DeviceRegisterResponse>> registerDevice(String pushToken);
}
