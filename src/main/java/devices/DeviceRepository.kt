package devices

import android.os.Build
import app.device.register.DeviceRegisterService
import domain.resource.ConfigValues
import domain.resource.Resource
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.devices.dto.DeviceRegisterRequest
import fi.velriria.mobile.data.devices.dto.DeviceRegisterResponse
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Registers this installation (app type and version, device language, model and OS version) with
 * the backend. The app version is the version name from the app's config values; failures come
 * back as Resource.Error (ApiCall maps them).
 */
class DeviceRepository(
    private val deviceApi: DeviceApi,
    private val configValues: ConfigValues,
    private val apiCall: ApiCall,
) : DeviceRegisterService {

    override fun registerDevice(pushToken: String?): Flow<Resource<DeviceRegisterResponse>> = flow {
        val request = DeviceRegisterRequest(
            appType = "android",
            appVersion = configValues.value,
            deviceLanguage = Locale.getDefault().language,
            deviceModel = Build.MODEL ?: "unknown",
            deviceOsVersion = Build.VERSION.RELEASE ?: "unknown",
        )
        emit(runCatching { Resource.Success(apiCall.unwrap(apiCall.safeRequest { deviceApi.register(request) })) }
            .getOrElse { Resource.Error(throwable = it) })
    }
}
