package app.purchase

import adyen.remote.AdyenApi
import adyen.remote.AdyenRepositoryImpl
import app.di3.api
import app.payment3.PaymentRepository
import com.squareup.moshi.JsonAdapter
import fi.velriria.mobile.data.RawJsonSerializer
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The remote purchase's view models (as the payment module's factories build them), and the card
 * payments of the payment provider's drop-in (its API, repository and raw JSON adapter).
 */
val remotePurchaseModule = module {
    viewModel { RemotePaymentViewModel(get(), get(), get(), get()) }
    viewModel { RemotePurchaseCompleteViewModel(get(), get()) }
    api<AdyenApi>()
    single<PaymentRepository> { AdyenRepositoryImpl(get(), get()) }
    single<JsonAdapter.Factory>(named("raw-json")) { RawJsonSerializer() }
}
