package fi.velriria.mobile.launcher

import app.calmetia.state.PaymentStateMachine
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
 * The program start's definitions: the session store, the launcher's view models and the cache
 * cleaner. Loaded by KoinModuleSetup.
 */
val launcherModule = module {
    single<PaymentStateMachine> { SessionStateMachine(androidContext()) }
    single { CacheCleaner(androidContext()) }
    factory { UserSetupCompletedUseCase(get(), lazy { get() }) }
    viewModel { ConfigViewModel(get(), get(), get()) }
    viewModel { SplashScreenViewModel() }
    viewModel { LauncherViewModel(get(), get(), get()) }
    viewModel { ResultViewModel() }
}
