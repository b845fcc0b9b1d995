package app.history

import app.di3.api
import app.history.remote.HistoryApi
import app.history.remote.HistoryRepositoryImpl
import app.stats.AllStatsUseCase
import app.stats.MonthlyStatsUseCase
import app.stats.ShareUseCase
import domain.benefit.PaymentApi
import app.history.epoxy.HistoryViewModel
import delegate.HistoryDelegate
import delegate.HistoryEvents
import kyc.KycInfoSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The history part's Koin module holder (app.history.HistoryModuleKt.historyModule, loaded by
 * KoinModuleSetup): the backend's purchase history API and its repository (the history status,
 * the overview of a benefit type, a month's purchases and totals, one purchase) and the statistics
 * use cases over it; the history tab's view model.
 */
val historyModule = module {
    api<HistoryApi>()
    single<PaymentApi> { HistoryRepositoryImpl(get(), get(), get(), get()) }
    factory { AllStatsUseCase(get()) }
    factory { MonthlyStatsUseCase(get()) }
    factory { ShareUseCase(get()) }
    single<HistoryDelegate> { HistoryEvents() }
    factory { KycInfoSource(get()) }
    viewModel { HistoryViewModel(get(), get(), get(), get(), get(), get()) }
}
