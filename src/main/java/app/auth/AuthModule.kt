@file:JvmName("AuthModuleKt")

package app.auth

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import androidx.work.ListenableWorker
import app.agreements.repository.LegalAgreementDao
import app.agreements.repository.LegalAgreementRepository
import app.agreements.repository.PriviVioApi
import app.auth.http.AuthInterceptor
import app.auth.http.ServerTimeInterceptor
import app.auth.http.TokenAuthenticator
import app.di3.AppHeaderInterceptor
import app.di3.LanguageHeaderInterceptor
import app.di3.UserAgentInterceptor
import app.auth.logout.LogoutApi
import app.auth.logout.LogoutListener
import app.auth.logout.LogoutState
import android.content.IntentFilter
import app.payment3.SecretRepository
import app.secrets.DeviceIdProvider
import app.secrets.PreferencesDeviceIdProvider
import app.di3.api
import fi.velriria.mobile.data.auth.RefreshAccessTokenWorker
import messaging.FcmTokenSource
import locale.LocaleProvider
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import domain.resource.Refreshable
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import privivio.PriviVio
import androidx.preference.PreferenceDataStore
import preferenceinput.SharedPreferencesDataStore
import storage.SessionTokenStorage
import storage.TokenStorage
import tokenrefresh.RefreshTokenApi
import tokenrefresh.TokenRepositoryImpl
import tokens.TokenRepository

/**
 * The data part's Koin definitions (module holder: app.auth.AuthModuleKt.authModule, loaded by
 * KoinModuleSetup): the HTTP auth layer (access-token interceptor, server-time interceptor, the
 * authenticator that refreshes the token after a 401), the token storage and repository, the
 * background refresh worker (named after its class, for the Koin WorkManager factory), the local
 * database "velriria" with its DAOs, and the data part's Retrofit interfaces.
 */
val authModule: Module = module {
    single { LocalBroadcastManager.getInstance(androidContext()) }
    single { FcmTokenSource(androidContext()) }

    single<DeviceIdProvider> { PreferencesDeviceIdProvider(androidContext()) }
    single { tokenrefresh.TokenStorage(androidContext(), get(), get()) }
    single<TokenStorage> { SessionTokenStorage(get(), lazy { get<TokenRepository>() }) }
    single { TokenRepositoryImpl(get(), get(), get(), get()) }
    single<TokenRepository> { get<TokenRepositoryImpl>() }
    single<SecretRepository> { get<TokenRepositoryImpl>() }

    single { AuthInterceptor(get(), get()) }
    single<Interceptor>(named("authorization")) { get<AuthInterceptor>() }
    single<Interceptor>(named("time-synchronization")) { ServerTimeInterceptor() }
    // The app's identity on each request (its ConfigValues: the launcher's BuildInfo).
    single<Interceptor>(named("version")) { AppHeaderInterceptor(get()) }
    single<Interceptor>(named("user-agent")) { UserAgentInterceptor(get()) }
    // The app's language on each request, read anew per request.
    single { LocaleProvider() }
    single<Interceptor>(named("language")) { LanguageHeaderInterceptor(get()) }
    single<Authenticator> { TokenAuthenticator(get(), get(), get()) }
    // Each lookup has its own registration for the UNAUTHORIZED_ACTION broadcast.
    factory {
        val broadcasts = get<LocalBroadcastManager>()
        LogoutState().also { broadcasts.registerReceiver(LogoutListener(it, broadcasts), IntentFilter("UNAUTHORIZED_ACTION")) }
    }

    factory<ListenableWorker>(named(RefreshAccessTokenWorker::class.java.name)) { params ->
        RefreshAccessTokenWorker(androidContext(), params.get(), get())
    }

    single { Room.databaseBuilder(androidContext(), LocalDatabaseImpl::class.java, "velriria").build() }
    single<Refreshable> { get<LocalDatabaseImpl>() }
    single<LegalAgreementDao> { get<LocalDatabaseImpl>().getSettingsDao() }
    single { LegalAgreementRepository(get(), get(), get(), get()) }
    single<PriviVio> { get<LegalAgreementRepository>() }

    // The developer preferences screen (fi.velriria.mobile.login.preferences.PreferencesFragment).
    single<PreferenceDataStore> { SharedPreferencesDataStore(androidContext()) }

    api<RefreshTokenApi>()
    api<PriviVioApi>()
    api<LogoutApi>()
}
