package app.mapping

import app.a11y.A11yAnnouncementsDelegateImpl
import app.a11y.A11yAnnouncer
import app.pin.DeleteSecretInteractor
import app.pin.setpin.SetPinInteractor
import app.pinentry.PinEntryViewModel
import app.resetpin.interactor.ResetPinInteractor
import app.compose.SetupViewModelDefinition
import app.secrets.AndroidBiometricKeyManager
import app.secrets.BiometricKeyManager
import app.secrets.SecretsRepository
import app.secrets.SecretsService
import app.security.Availability
import app.security.BiometricAvailability
import app.security.SyncSecretsUseCase
import app.security2.SecurityDelegate
import app.security2.SecurityDelegateImpl
import app.security2.SecurityViewModel
import app.compose.SecurityFragment2
import app.calmetia.state.PaymentStateMachine
import app.checkout.dalmeria.DalmeRiaWebViewModel
import app.checkout.dalmeria.StandaloneInteractor
import app.dalmeria.DalmeRiaApi
import app.dalmeria.DalmeRiaRepositoryImpl
import app.di3.api
import auth.blocked.AccountBlockHandler
import auth.blocked.AccountBlockedHandler
import auth.blocked.SessionAccountRepository
import changepin.interactor.ChangePinInteractor
import domain.resource.ComponentBinder
import domain.user.AccountRepository
import fi.velriria.mobile.data.secrets.SecretsRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import pin.unlock.UnlockSecretInteractor
import pinretry.PinRetryInteractor
import tokenrefresh.TokenStorage

/**
 * The PIN, unlock and security definitions (kind 0): the secrets layer,
 * the PIN entry interactors (their leading parameters handed in by the PIN entry step), the PIN
 * entry and PIN activity view models, biometrics and accessibility announcements.
 */
class PinModuleDeclaration(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            // The token service (SecretRepository), its storage and the device id come from the
            // data part's authModule, which KoinModuleSetup loads beside this module.
            api<SecretsService>()
            single<SecretsRepository> {
                SecretsRepositoryImpl(get(), get(), get()) { get<TokenStorage>().getAccessToken().value }
            }
            single<BiometricKeyManager> { AndroidBiometricKeyManager(androidContext()) }
            single<Availability> { BiometricAvailability(androidContext()) }
            factory<A11yAnnouncer> { A11yAnnouncementsDelegateImpl(androidContext()) }
            single<ComponentBinder> {
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
                @Suppress("UNCHECKED_CAST")
                ComponentBinder { context, block -> scope.launch(context, block = block as suspend CoroutineScope.() -> Unit) }
            }
            single<AccountRepository> { SessionAccountRepository(get(), get()) }
            factory { session.SessionManager(get()) }
            factory<AccountBlockHandler> { AccountBlockedHandler(get(), get()) }

            factory { params -> SetPinInteractor(params.get(), params.get(), params.get(), get(), get(), get(), get()) }
            factory { params -> PinRetryInteractor(params.get(), params.get(), get(), get(), get()) }
            factory { params -> ChangePinInteractor(params.get(), get(), get()) }
            factory { params -> DeleteSecretInteractor(params.get(), params.get(), get(), get()) }
            factory { params -> UnlockSecretInteractor(params.get(), get(), get(), get<PaymentStateMachine>()) }
            viewModel { params ->
                PinEntryViewModel<Any>(params.get(), params.get(), params.get(), params.get(), get())
            }
            viewModel { params -> PinViewModelDefinition().invoke(this, params) as PinViewModel }
            single { SyncSecretsUseCase(get(), get(), get()) }
            factory<SecurityDelegate> { SecurityDelegateImpl() }
            viewModel { SecurityViewModel(get(), get(), get()) }
            viewModel { SecurityFragment2(get()) }

            // Strong authentication (the provider's web page): standalone, or for a PIN reset
            // challenge (its id handed in); the web step's view model gets its result source and
            // listener from the step.
            api<DalmeRiaApi>()
            single<app.checkout.dalmeria.DalmeRiaApi> { DalmeRiaRepositoryImpl(get(), get()) }
            factory { StandaloneInteractor(get(), get()) }
            factory { params -> app.checkout.dalmeria.ResetPinInteractor(params.get(), get(), get()) }
            // The login's PIN recovery: the strong authentication for the login's PIN challenge.
            factory<ixsalor.OneTimeTokenRepository> { ixsalor.PinRecoveryDalmeRiaInteractor(get(), get(), get()) }
            viewModel { params -> DalmeRiaWebViewModel(params.get(), params.get()) }
            // The new PIN of a PIN reset: its scope and the strong authentication's one-time token
            // handed in.
            factory { params -> ResetPinInteractor(params.get(), params.get(), get(), get(), get(), get(), get(), get()) }
            // Forgot PIN's information entry: its listener and error flow handed in.
            viewModel(definition = SetupViewModelDefinition())
        }
    }
}
