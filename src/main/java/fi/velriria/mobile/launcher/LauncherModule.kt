package fi.velriria.mobile.launcher

import app.calmetia.state.PaymentStateMachine
import app.device.register.DeviceRegisterService
import app.di3.api
import app.mainscreen.BuildInfo
import appregistration.AppRegistrationRepository
import appregistration.UpdateAppRegistrationUseCase
import devices.DeviceApi
import devices.DeviceRepository
import domain.resource.ConfigValues
import logging.AppLogger
import app.calmetia.state.SessionStateMachine
import app.splash.SplashScreenViewModel
import app.viewmodel2.ResultViewModel
import cache.CacheCleaner
import domain.user.UserSetupCompletedUseCase
import launcher2.LauncherViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The program start's definitions: the session store, the app's build info, the app (device)
 * registration, the launcher's view models and the cache cleaner. Loaded by KoinModuleSetup.
 */
val launcherModule = module {
    single<PaymentStateMachine> { SessionStateMachine(androidContext()) }
    single { CacheCleaner(androidContext()) }
    single<ConfigValues> { BuildInfo.INSTANCE }
    api<DeviceApi>()
    single<DeviceRegisterService> { DeviceRepository(get(), get(), get()) }
    single<AppRegistrationRepository> {
        UpdateAppRegistrationUseCase(get(), get(), AppLogger.ConsoleLogger())
    }
    factory { UserSetupCompletedUseCase(get(), lazy { get() }) }
    viewModel { SplashScreenViewModel() }
    viewModel { LauncherViewModel(get(), get(), get()) }
    viewModel { ResultViewModel() }
}
