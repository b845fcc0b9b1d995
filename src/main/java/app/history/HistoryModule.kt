package app.history

import app.di3.api
import app.history.remote.HistoryApi
import app.history.remote.HistoryRepositoryImpl
import domain.benefit.PaymentApi
import org.koin.dsl.module

/**
 * The history part's Koin module holder (app.history.HistoryModuleKt.historyModule, loaded by
 * KoinModuleSetup): the backend's purchase history API and its repository (the history status,
 * the overview of a benefit type, a month's purchases and totals, one purchase).
 */
val historyModule = module {
    api<HistoryApi>()
    single<PaymentApi> { HistoryRepositoryImpl(get(), get(), get(), get()) }
}
