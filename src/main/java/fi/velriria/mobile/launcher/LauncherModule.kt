package fi.velriria.mobile.launcher

import app.calmetia.state.PaymentStateMachine
import app.device.register.DeviceRegisterService
import app.di3.api
import app.mainscreen.ActivityLauncher
import app.mainscreen.BuildInfo
import app.mainscreen.CoroutineScopeProvider
import app.security.LockUseCase
import app.menu.NavigationLauncher
import appregistration.AppRegistrationRepository
import appregistration.UpdateAppRegistrationUseCase
import devices.DeviceApi
import devices.DeviceRepository
import domain.resource.ComponentBinder
import domain.resource.ConfigValues
import logging.AppLogger
import app.calmetia.state.SessionStateMachine
import app.splash.SplashScreenViewModel
import app.viewmodel2.ResultViewModel
import cache.CacheCleaner
import domain.user.UserSetupCompletedUseCase
import launcher.ConfigViewModel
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
    single<NavigationLauncher> { ActivityLauncher(androidContext()) }
    single<ConfigValues> { BuildInfo.INSTANCE }
    single<ComponentBinder> { CoroutineScopeProvider() }
    api<DeviceApi>()
    single<DeviceRegisterService> { DeviceRepository(get(), get(), get()) }
    single<AppRegistrationRepository> {
        UpdateAppRegistrationUseCase(get(), get(), AppLogger.ConsoleLogger())
    }
    factory { UserSetupCompletedUseCase(get(), lazy { get() }) }
    // The secrets and user repositories are read only for a session with a valid token (the
    // PIN and user parts bind them); without a session or with an expired token they are unused.
    single { LockUseCase(getOrNull(), getOrNull(), get(), AppLogger.ConsoleLogger()) }
    viewModel { ConfigViewModel(get(), get(), androidContext()) }
    viewModel { SplashScreenViewModel() }
    viewModel { LauncherViewModel(get(), get(), get()) }
    viewModel { ResultViewModel() }
}
