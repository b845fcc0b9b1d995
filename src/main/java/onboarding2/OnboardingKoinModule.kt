@file:JvmName("OnboardingKoinModuleKt")

package onboarding2

import app.di3.api
import app.webview.CaptchaHandler
import app.webview.CaptchaViewModel
import config.AppConfig
import org.koin.android.ext.koin.androidContext
import settings.CaptchaSettings
import com.squareup.moshi.JsonAdapter
import domain.user.UserSettings
import fi.velriria.mobile.data.onboarding.dto.EmailChallengeRequestDto
import fi.velriria.mobile.data.onboarding.dto.OnboardingStepDto
import fi.velriria.mobile.data.onboarding.dto.PhoneChallengeRequestDto
import logging.TaggedLogger
import onboarding.BankIdProofTokenUseCase
import onboarding.OnboardingCredentialsProofTokenUseCase
import onboarding.OnboardingEngine
import onboarding.OnboardingService
import onboarding.OnboardingStateHolder
import onboarding.OnboardingStore
import onboarding3.OnboardingApi
import onboarding3.OnboardingDataSource
import tokens.TokenRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import checkout.flow.OnboardingDalmeRiaInteractor

/**
 * The login and onboarding definitions (module holder: onboarding2.OnboardingKoinModuleKt
 * .onboardingModule, loaded by KoinModuleSetup), wired as the first commit's definitions
 * (domain.resource.ServicesModule, app.di3.HttpClientFactory2/OkHttpClientFactory/
 * NotificationFactory, domain.resource.SettingsFactory/ServiceFactory) build them:
 * - the JSON adapters of the polymorphic onboarding bodies (steps, phone and e-mail challenges);
 * - the onboarding API on the default Retrofit and its data source as the OnboardingService (with
 *   the DeviceIdProvider of the auth layer: authModule is loaded beside this module);
 * - the engine (single: the onboarding in progress; it keeps the new session in the session store
 *   and the refresh token in the auth layer's token storage) and the
 *   credentials OTP proof use case;
 * - the store, built with the CoroutineScope handed in as a parameter (the view model's scope);
 * - the state holder, the bank ID proof use case and the strong-authentication step's source
 *   (over the strong-authentication API of the PIN part's module);
 * - the login host's view model (OnboardingActivity) with its access-token refresh (the session's
 *   TokenRepository), and the view model of its onboarding screen (OnboardingFragment), which builds the LoginFlow.
 */
val onboardingModule: Module = module {
    single<JsonAdapter.Factory>(named("onboarding-steps")) { OnboardingStepDto.TYPE_ADAPTER }
    single<JsonAdapter.Factory>(named("onboarding-phone-challenge")) { PhoneChallengeRequestDto.polymorphicAdapter }
    single<JsonAdapter.Factory>(named("onboarding-email-challenge")) { EmailChallengeRequestDto.polymorphicAdapter }
    api<OnboardingApi>()
    single<OnboardingService> {
        OnboardingDataSource(get(), get(), get(), get())
    }
    single { OnboardingEngine(get(), get(), get()) }
    single { OnboardingCredentialsProofTokenUseCase(get(), get()) }
    factory { params -> OnboardingStore(get(), get(), params.get(), TaggedLogger().withTag("Onboarding")) }
    factory { OnboardingStateHolder(get()) }
    factory { BankIdProofTokenUseCase(get(), get()) }
    factory<CaptchaHandler> { CaptchaViewModel(AppConfig(), CaptchaSettings(androidContext()), get(), get()) }
    factory { OnboardingDalmeRiaInteractor(get(), get()) }
    factory { UserSettings(get(), get()) }
    viewModel { LoginViewModel(get(), get()) }
    viewModel { OnboardingViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
