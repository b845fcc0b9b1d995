package app.ui.lambdas

import app.activate.NfcViewModel
import app.auth.logout.LogoutRequester
import app.auth.remote.UserWriteApi
import app.auth.strong.DalmeRiaHandler
import app.auth.strong.DalmeRiaResultHolder
import domain.user.LogoutUserUseCase
import session.LogoutDataSource
import app.press.KycBannerPopupHandler
import app.press.PopupHandler
import app.profile.OtpVerifyDelegate
import app.profile.OtpVerifyDelegateImpl
import dalmeria.DalmeRiaToastViewModel
import app.di3.api
import app.galravio.remote.IdentificationTokensApi
import app.galravio.remote.IdentificationTokensRepositoryImpl
import brivetra.PaymentRepositoryImpl
import brivetra.PreferencesApi
import com.squareup.moshi.JsonAdapter
import editinfo.EditInfoOtpDelegate
import editinfo.EditInfoViewModel
import app.otp.OtpViewModel
import app.otp2.IxsaLorProvider
import otpflow.OtpInteractor
import editinfo.EmailEditViewModel
import editinfo.PhoneEditViewModel
import com.squareup.moshi.Types
import fi.velriria.mobile.data.user.preferences.UserPreferenceValueAdapter
import language.LanguageViewModel
import mg0.PaymentRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.feedback.FeedbackApi
import app.feedback.FeedbackSource
import app.rating.AfterPaymentRatingStrategy
import app.rating.QrPaymentRatingStrategy
import app.review.PlayReviewLauncher
import app.review.ReviewFlow
import rating.RatingConfigSource
import triggers.StrategyTrigger
import preferencevalue.PreferenceValue
import removeaccount.RemoveAccountViewModel
import discovery.DiscoverySettingsRepository
import discovery.PreferencesDiscoverySettingsRepository
import messaging.DataSource
import messaging.FcmTokenRepository
import messaging.UpdateNotificationSettingsDto
import com.squareup.moshi.Moshi
import fi.velriria.mobile.data.moshi.adapters.UpdateNotificationSettingsDtoAdapter
import notification.GetNotificationOptionsUseCase
import notification.NotificationRepository
import notification.NotificationSettingsHolder
import notification.UpdateNotificationOptionsUseCase
import settings.SettingsStore

/**
 * Koin definitions of the profile part that the first commit's holders
 * (DiModuleDefinition, SettingsModule, app.di3.ConfigDefinition, JsonSerializerDefinition) carry
 * only in forms that do not build yet.
 */
val userModule = module {
    // The profile, as HomeViewModelFactory builds it (its ProfileSource is KycInfoSource, its
    // AccountSource the KYC banner's PopupHandler).
    viewModel { UserViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Its logout: the server's (LogoutApi through LogoutRequester), then this device's.
    factory<LogoutDataSource> { LogoutRequester(get()) }
    factory { LogoutUserUseCase(get(), get(), get(), get()) }
    factory { DalmeRiaToastViewModel(get(), get()) }
    factory<PopupHandler> { KycBannerPopupHandler() }
    factory<OtpVerifyDelegate> { OtpVerifyDelegateImpl() }
    api<UserWriteApi>()
    viewModel { LanguageViewModel() }
    viewModel { SiteTypeRowState(get()) }
    viewModel { RemoveAccountViewModel() }
    viewModel { NfcViewModel(get(), get(), get(), get()) }
    viewModel { EmailEditViewModel(get()) }
    viewModel { EditInfoViewModel(get(), get(), get()) }
    // Its strong-auth result relay, a new one for each view model (DiModuleDefinition's factory).
    factory<DalmeRiaHandler> { DalmeRiaResultHolder() }
    viewModel { PhoneEditViewModel(get(), get()) }
    // The code step of an e-mail or phone change (otp.v2.OneTimePasswordFragment): its view model
    // (as app.otp.OtpModule declares it) and the delegate its arguments name (as DiModuleDefinition
    // binds it, under the IxsaLorProvider type with the qualifier "EditInfoOtpDelegate").
    viewModel { OtpViewModel(get()) }
    factory { OtpInteractor() }
    factory<IxsaLorProvider>(named("EditInfoOtpDelegate")) { EditInfoOtpDelegate(get()) }
    api<IdentificationTokensApi>()
    // As app.di3.ConfigDefinition builds it: the API, ApiCall and the application.
    single { IdentificationTokensRepositoryImpl(get(), get(), androidApplication()) }
    api<PreferencesApi>()
    single<PaymentRepository> { PaymentRepositoryImpl(get(), get()) }
    // Preference values of an update are written as bare JSON values.
    single<JsonAdapter.Factory>(named("user-preference-value")) {
        JsonAdapter.Factory { type, _, _ ->
            if (PreferenceValue::class.java.isAssignableFrom(Types.getRawType(type))) UserPreferenceValueAdapter else null
        }
    }
    // The settings screen (SettingsFragment): notification options of this device's push
    // registration (FcmTokenRepository on FCM and the backend) and the show-all-benefits setting.
    viewModel { DiscoveryNotificationViewModel(get(), get(), get(), get(), get(), get(), get()) }
    factory<DiscoverySettingsRepository> { PreferencesDiscoverySettingsRepository(get()) }
    factory { GetNotificationOptionsUseCase(object : SettingsStore {}, get(), get()) }
    factory { UpdateNotificationOptionsUseCase(get(), get()) }
    factory { NotificationSettingsHolder(get()) }
    api<DataSource>()
    // The rating prompt after payments (as app.di.AppModule registers its strategies and
    // StrategyTrigger), its feedback sheet's sending and the store's in-app review.
    single { StrategyTrigger(listOf(AfterPaymentRatingStrategy(get()), QrPaymentRatingStrategy(get()))) } bind RatingConfigSource::class
    api<FeedbackApi>()
    single { FeedbackSource(get(), get()) }
    single<ReviewFlow> { PlayReviewLauncher(androidApplication(), get()) }
    single<NotificationRepository> { FcmTokenRepository(get(), get(), get()) }
    // An options update is written as {type: enabled} (UpdateNotificationSettingsDtoAdapter).
    single<JsonAdapter.Factory>(named("notification-settings")) {
        val adapters = Moshi.Builder().add(UpdateNotificationSettingsDtoAdapter()).build()
        JsonAdapter.Factory { type, _, _ ->
            if (Types.getRawType(type) == UpdateNotificationSettingsDto::class.java) adapters.adapter<UpdateNotificationSettingsDto>(type) else null
        }
    }
}
