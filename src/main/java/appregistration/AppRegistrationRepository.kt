package appregistration

import domain.resource.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Registers this installation (device, language, push token) with the backend; BaseViewModel
 * calls it again after a locale change, MainApplication after a configuration change.
 * The implementation is bound in Koin by the program's start.
 */
interface AppRegistrationRepository {

    fun registerApp(request: AppRegistrationRequest): Flow<Resource<Unit>>

    /** What triggered the registration; callers pass 3 for a settings/locale change. */
    data class AppRegistrationRequest(val reason: Int)
}
