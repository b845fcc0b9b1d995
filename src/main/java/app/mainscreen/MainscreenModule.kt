package app.mainscreen

import app.balance2.BalancesHolder
import app.balance2.BalancesRepository
import app.di3.api
import balances.BalanceDaoImpl
import balances.BalancesApi
import balances.BalancesRepositoryImpl
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import app.balance2.BalancesUseCase
import androidx.work.WorkManager
import domain.resource.StringResolver
import fi.velriria.mobile.balances.BalancesItems
import nfc.NfcStatus
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import topup.TopUpViewModel
import app.tnc.ContextViewModel
import paytrail.PaytrailViewModel
import org.koin.android.ext.koin.androidContext
import app.veldatix.VeldaTixViewModel
import usecases.AppRepository
import usecases.TopUpRepository
import app.security.SecurityViewModel
import logging.AppLogger
import privivio.PriviVioPreferences
import privivio.PriviVioSource
import app.balances.finnair.AddFinnairViewModel
import app.partner.PartnerApi
import app.partner.RemotePartnerApi
import domain.user.UserScope
import flow.transform.PartnerBenefitsUseCase
import qa0.PartnerRepository
import app.policy.ui.PolicyViewModel
import bike.benefit.BelvaTraApi
import bike.benefit.BelvaTraDao
import bike.benefit.BelvaTraRepositoryImpl

/**
 * Koin definitions of the main screen part (balances, top-up, NFC status, string resources, the
 * WorkManager, the main screen's view model) that no holder in the first commit carries in a form that builds:
 * app.mainscreen.AppModule and app.balances.support.ViewModelModule construct their view models
 * from types of other names.
 */
val mainscreenModule = module {
    single<NfcStatus> { parameters -> NfcCheckerFactory().invoke(this, parameters) as NfcStatus }
    factory<StringResolver> { parameters -> StringProviderFactory().invoke(this, parameters) as StringResolver }
    factory { parameters -> WorkManagerFactory().invoke(this, parameters) as WorkManager }
    api<BalancesApi>()
    // The balances are kept in the app's Room database (LocalDatabaseImpl, balances table).
    single<BalancesRepository> {
        BalancesRepositoryImpl(get<LocalDatabaseImpl>().getAccountDao() as BalanceDaoImpl, get(), get(), get())
    }
    factory { BalancesHolder(get()) }
    factory { BalancesUseCase(get(), get()) }
    factory { AppRepository(get()) }
    factory { TopUpRepository(get()) }
    viewModel { BalancesItems(get(), get()) }
    // The bike benefit (the balances' bike row and its policy terms screen).
    api<BelvaTraApi>()
    factory { BelvaTraRepositoryImpl(get(), get(), get<LocalDatabaseImpl>().getSessionDao() as BelvaTraDao, get(), get()) }
    viewModel { PolicyViewModel(get(), get()) }
    viewModel { TopUpViewModel(get(), get(), get()) }
    viewModel { PaytrailViewModel(androidContext()) }
    viewModel { VeldaTixViewModel() }
    // Linking the partner's loyalty account (the balances' add-partner row).
    api<RemotePartnerApi.Service>()
    factory<PartnerApi> { RemotePartnerApi(get(), get()) }
    factory { PartnerBenefitsUseCase(get(), get()) }
    factory { PartnerRepository(androidContext()) }
    factory { UserScope(get()) }
    viewModel { AddFinnairViewModel(get(), get(), get(), get(), get()) }
    factory { PriviVioSource(get()) }
    factory { PriviVioPreferences(get()) }
    viewModel { ContextViewModel(get(), get()) }
    factory { SecurityViewModel(get(), get(), AppLogger.ConsoleLogger()) }
    // The notification settings and options wait for a notification repository (none is in the
    // build yet): the view model takes them when one is bound.
    viewModel {
        MainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(),
            getOrNull(), getOrNull(), get(), get())
    }
}
