package appregistration

import app.calmetia.state.PaymentStateMachine
import app.device.register.DeviceRegisterService
import domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import logging.AppLogger

/**
 * Registers the installation with the backend (device registration) and keeps what the backend
 * answers about this app version in the session: a forced update (the launcher's kill switch
 * reads it through PaymentStateMachine.isFinished) is stored with setRequired.
 */
class UpdateAppRegistrationUseCase(
    private val deviceRegisterService: DeviceRegisterService,
    private val session: PaymentStateMachine,
    val logger: AppLogger.Logger,
) : AppRegistrationRepository {

    override fun registerApp(request: AppRegistrationRepository.AppRegistrationRequest): Flow<Resource<Unit>> {
        logger.log("execute: $request")
        val registered = deviceRegisterService.registerDevice(null).map { result ->
            result.onSuccess { response -> session.setRequired(response.forceUpdate) }
            result
        }
        return ExecuteLoggingFlow(RegisterDeviceLoggingFlow(DeviceRegistrationFlow(registered), this), this)
    }
}
