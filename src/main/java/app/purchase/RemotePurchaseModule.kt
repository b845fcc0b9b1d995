package app.purchase

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The remote purchase's view models (as the payment module's factories build them). */
val remotePurchaseModule = module {
    viewModel { RemotePaymentViewModel(get(), get(), get()) }
    viewModel { RemotePurchaseCompleteViewModel(get(), get()) }
}
