package app.payments

import app.di3.api
import app.payment.model2.PaymentsApi
import app.payment.model2.PaymentsRepositoryImpl
import app.payments.model.QrCodeApi
import app.payments.model.QrCodeDataSource
import app.qr.QRCodeRepositoryImpl
import app.qr.QRCodeSiteDataService
import com.squareup.moshi.JsonAdapter
import fi.velriria.mobile.data.payments.dto.ExternalPaymentSourceDto
import fi.velriria.mobile.qr.code.payments.dto.QrCodeApiEnvelopeDto
import app.checkout.PaymentConfirmationViewModel
import app.checkout.ReceiptViewModel
import app.paging.PageLoaderSource
import confirmation.PaymentConfirmationUseCase
import fi.velriria.mobile.payment.PaymentAgreementChecks
import app.qrpayment.QrCodePaymentViewModel
import app.qrreader.CameraConfig
import app.qrreader.PermissionPreferences
import app.qrreader.QrCameraSetup
import app.qrreader.QrScannerViewModel
import java.util.concurrent.Executors
import app.topup.BalanceDelegate
import balances.BalancesUseCase
import qrcode.QrCodeDelegate
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import qrcode.QrCodeRepository
import org.koin.dsl.bind
import org.koin.dsl.module
import payment.PaymentApi
import paymentdetails.PaymentDetailsFetcher
import domain.resource.Refreshable
import payment.external.ui.ExternalPaymentViewModel

/**
 * The payments part's data layer (module holder: app.payments.PaymentsModuleKt.paymentsModule,
 * loaded by KoinModuleSetup): the site lookup of a scanned QR code, the QR-code payment (the
 * backend's API and the repository that creates, polls, confirms and cancels a code), the
 * payments of the user's benefit (payments v1: options, details, on-site and online payment; the
 * details of an open amount, item code or QR code the cashier charged), the view models of the
 * QR reader (its camera use cases and frame consumer), the QR-code payment screen, the on-site
 * payment screen, the external (web) payment page, the purchase confirmation (its payment fetched anew through PageLoaderSource) and
 * the receipt, and
 * the polymorphic JSON
 * adapters of the payment answers (QR-code payment states by "detail", external payment
 * sources by "method"), which the app's Moshi takes in.
 */
val paymentsModule = module {
    api<QRCodeSiteDataService>()
    single<QrCodeRepository> { QRCodeRepositoryImpl(androidApplication(), get()) }
    api<QrCodeApi>()
    single { app.payments.model.QrCodeRepository(get(), get()) } bind QrCodeDataSource::class
    api<PaymentsApi>()
    single<PaymentApi> { PaymentsRepositoryImpl(get(), get(), lazy { get<domain.benefit.PaymentApi>() }) }
    // What a payment page's taken payment refreshes: the purchase status (the history's badge).
    viewModel { ExternalPaymentViewModel(get(), get(), get(), get<domain.benefit.PaymentApi>().let { history -> Refreshable { history.clear() } }, get()) }
    factory { PaymentDetailsFetcher(get(), get()) }
    viewModel { ReceiptViewModel(get()) }
    factory { PageLoaderSource(get()) }
    factory { PaymentConfirmationUseCase(get()) }
    viewModel { PaymentConfirmationViewModel(get(), get(), get()) }
    viewModel { PaymentAgreementChecks(get(), get(), get(), get()) }
    factory { BalancesUseCase(get()) }
    factory<QrCodeDelegate> { object : QrCodeDelegate {} }
    factory<BalanceDelegate> { object : BalanceDelegate {} }
    viewModel { QrCodePaymentViewModel(get(), get(), get(), get(), get(), get()) }
    factory { QrCameraSetup(CameraConfig(), Executors.newSingleThreadExecutor()) }
    factory { PermissionPreferences(androidApplication()) }
    viewModel { QrScannerViewModel(get(), get(), get(), get()) }
    single<JsonAdapter.Factory>(named("qr-code-payment-state")) { QrCodeApiEnvelopeDto.adapter }
    single<JsonAdapter.Factory>(named("external-payment-source")) { ExternalPaymentSourceDto.polymorphicAdapter }
}
