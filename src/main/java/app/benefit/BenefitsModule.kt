/*
 * Registers the benefits feature's dependencies with Koin. A single entry is built once and
 * shared, a factory entry is built anew on every lookup, and viewModel entries go through Koin's
 * view model support. Lookups resolve by type, and also by name where two entries share a type.
 * Entries with a destructuring lambda need their runtime parameters passed at the injection site
 * in the order the lambda lists them.
 */
package app.benefit

import app.activation.OtpBaseActivationViewModel
import app.otp2.BenefitsActivationOtpViewModel
import app.bankid.benefits.BankIdListener
import app.bankid.benefits.BankIdViewModel
import app.base.DefaultFeatureBase
import app.benefit.linking.BenefitsViewModel
import auth.verify.BenefitLinkingHandler
import auth.verify.ResultCallback
import bankid.BankIdFlow
import bankid.BankIdInitializer
import bankid.EmployeeBenefitBankIdInteractor
import bankid.EmployeeConnect
import bankid.StandaloneBankIdRemote
import bankid.StandaloneBankIdUseCase
import domain.user.UserUseCase
import fi.velriria.mobile.data.bankid.StandaloneBankIdApi
import org.koin.core.parameter.parametersOf
import app.auth.remote.UserReadApi
import app.benefits.remote.ConnectBenefitApi
import app.benefits.remote.RemoteBenefitSource
import app.di3.api
import app.payment6.ScreenSource
import com.squareup.moshi.JsonAdapter
import countdown.ErrorCountdownTimer
import domain.benefit.BenefitRepository
import domain.benefit.EmployeeBenefitsConfigApi
import domain.benefit.LinkingMethod
import bankid.activation.BankIdActivationViewModel
import benefit.linking.ui.BenefitLinkingViewModel
import domain.user.AuthStore
import domain.user.BenefitRefresher
import app.balance2.BalancesRepository
import kotlinx.coroutines.flow.onCompletion
import fi.velriria.mobile.data.core.api.ApiError
import fi.velriria.mobile.data.user.benefits.AcceptTokenRequestDto
import kyc.KycViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import qa0.WebViewRepository
import repository.ActivationRepository
import user.UserRepository

/**
 * Koin definitions of the benefits part (benefit linking by phone number, e-mail and bank ID,
 * the linking results, KYC); bank ID signing through the standalone bank ID service: the first commit's holders (AppModuleBlock, BankIdModule, KycModule)
 * build their view models from types of other names.
 */
val benefitsModule = module {
    // Both JSON adapter factories share one type, so only their names tell them apart when
    // resolved.
    single<JsonAdapter.Factory>(named("connect-employee-benefit-error")) { ApiError.ConnectEmployeeBenefitError.adapter.value }
    single<JsonAdapter.Factory>(named("accept-token-request")) { AcceptTokenRequestDto.factory }
    api<ConnectBenefitApi>()
    single { RemoteBenefitSource(get(), get()) }
    factory { ActivationRepository(get()) }
    factory { UserRepository(get()) }
    factory { ErrorCountdownTimer() }
    api<UserReadApi>()
    // bind makes this AuthStore factory also answer lookups for domain.user.UserRepository, as
    // well as its own type.
    factory { AuthStore(get(), get(), get(), get()) } bind domain.user.UserRepository::class
    factory { WebViewRepository() }
    viewModel { KycViewModel(get(), get(), get(), get()) }
    api<StandaloneBankIdApi>()
    // This entry is registered only under BankIdInitializer, so a lookup by StandaloneBankIdRemote
    // itself finds nothing here.
    factory<BankIdInitializer> { StandaloneBankIdRemote(get(), get()) }
    // After a linking, the user and then the balances (whose state the balances tab follows) are fetched anew.
    factory {
        val user = get<AuthStore>()
        val balances = get<BalancesRepository>()
        // onCompletion runs when the user refresh flow ends, whether it finishes, fails or is
        // cancelled, so refreshBalancesDetails(true) is called in each of those cases.
        BenefitRefresher { params -> user.refresh(params).onCompletion { balances.refreshBalancesDetails(true) } }
    }
    // RemoteBenefitSource is requested by its own type, the only type its single entry is
    // registered under.
    factory { EmployeeBenefitBankIdInteractor(get<RemoteBenefitSource>(), get()) }
    factory<BankIdFlow<EmployeeConnect>> { StandaloneBankIdUseCase(get(), get<EmployeeBenefitBankIdInteractor>()) }
    // The ScreenSource must be supplied at lookup time; the BankIdViewModel entry below passes its
    // own source through parametersOf.
    factory<ResultCallback<*>>(named("standalone")) { (source: ScreenSource) -> BenefitLinkingHandler(source, get()) }
    factory { UserUseCase(get()) }
    // The callback is requested as ResultCallback<EmployeeConnect> but registered as
    // ResultCallback<*>. It still matches because Koin keys on the erased class plus the
    // standalone name.
    viewModel { (listener: BankIdListener<EmployeeConnect>, source: ScreenSource) ->
        BankIdViewModel(listener, get(), get<ResultCallback<EmployeeConnect>>(named("standalone")) { parametersOf(source) })
    }
    viewModel { BenefitsViewModel(get()) }
    viewModel { DefaultFeatureBase() }
    api<EmployeeBenefitsConfigApi>()
    factory { BenefitRepository(get(), get()) }
    viewModel { BenefitLinkingViewModel(get(), get()) }
    viewModel { (source: ScreenSource) -> BankIdActivationViewModel(source) }
    viewModel { BenefitsActivationOtpViewModel(get(), get(), get(), get(), get()) }
    // method and source must be passed in this order; the other five arguments are resolved by
    // type.
    viewModel { (method: LinkingMethod, source: ScreenSource) ->
        OtpBaseActivationViewModel(get(), get(), method, get(), get(), source, get())
    }
}
