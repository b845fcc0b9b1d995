@file:JvmName("HttpStackModuleKt")

package app.di3

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.data.core.api.ApiCall
import fi.velriria.mobile.data.core.api.ApiError
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The HTTP stack every part's repositories use, as Koin definitions (module holder:
 * app.di3.HttpStackModuleKt.httpStackModule, loaded by KoinModuleSetup):
 * - Moshi (single) with the polymorphic error body adapter (ConnectEmployeeBenefitError); the
 *   generated adapters (ApiError_*JsonAdapter, *DtoJsonAdapter) are found by Moshi itself;
 * - the "okhttp-default" OkHttpClient, set up as HttpClientFactory.createHttpClient sets up a
 *   client: 32 requests at once, no redirects, timeouts from R.integer.config_network_*, every
 *   Interceptor registered in Koin (HttpLoggingInterceptor last), the Authenticator if one is
 *   registered, the connection-failure logger as network interceptor; the "okhttp-non-idle"
 *   client, the same with no idle connections kept; the HTTP logging interceptor (level NONE,
 *   to OkHttpLogger); the "okhttp-default" Call.Factory is a RoutingCallFactory that sends
 *   PaymentEndpoint calls through the non-idle client and all others through the default one;
 * - the "retrofit-default" Retrofit on the base URL setting (BaseUrlSetting) with Moshi;
 * - ApiCall (single), the error mapping of every repository.
 * A part registers its Retrofit interface with [api], so a Koin lookup of the interface
 * returns the Retrofit implementation of exactly that type.
 */
val httpStackModule: Module = module {
    single { Moshi.Builder().apply { getAll<JsonAdapter.Factory>().forEach { add(it) } }.build() }

    single(named("okhttp-default")) {
        createHttpClient(get(), getAll<Interceptor>(), 5, getOrNull<Authenticator>())
    }

    single(named("okhttp-non-idle")) {
        createHttpClient(get(), getAll<Interceptor>(), 0, getOrNull<Authenticator>())
    }

    single<Call.Factory>(named("okhttp-default")) {
        RoutingCallFactory(get(named("okhttp-non-idle")), get(named("okhttp-default")))
    }

    factory<Interceptor>(named("logging")) {
        HttpLoggingInterceptor(OkHttpLogger()).apply { level = HttpLoggingInterceptor.Level.NONE }
    }

    single(named("retrofit-default")) {
        Retrofit.Builder()
            .baseUrl(BaseUrlSetting.read(get()))
            .callFactory(get<Call.Factory>(named("okhttp-default")))
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
    }

    single { ApiCall(get()) }
}

/** Registers the Retrofit interface [T] of the default Retrofit as a single of type T. */
inline fun <reified T : Any> Module.api() {
    single<T> { get<Retrofit>(named("retrofit-default")).create(T::class.java) }
}

/** A client with the app's settings (see [httpStackModule]). */
fun createHttpClient(
    context: Context,
    interceptors: List<Interceptor>,
    idleConnections: Int,
    authenticator: Authenticator?
): OkHttpClient {
    val dispatcher = Dispatcher().apply { maxRequests = 32 }
    val resources = context.resources
    val builder = OkHttpClient.Builder()
        .dispatcher(dispatcher)
        .followRedirects(false)
        .followSslRedirects(false)
        .connectTimeout(resources.getInteger(R.integer.config_network_connect_timeout_sec).toLong(), TimeUnit.SECONDS)
        .readTimeout(resources.getInteger(R.integer.config_network_read_timeout_sec).toLong(), TimeUnit.SECONDS)
        .writeTimeout(resources.getInteger(R.integer.config_network_write_timeout_sec).toLong(), TimeUnit.SECONDS)
        .connectionPool(ConnectionPool(idleConnections, 5L, TimeUnit.MINUTES))
        .authenticator(authenticator ?: Authenticator.NONE)
    @Suppress("UNCHECKED_CAST")
    interceptors.sortedWith(AuthorizationComparator<Any>() as Comparator<Interceptor>).forEach { builder.addInterceptor(it) }
    builder.addNetworkInterceptor(RetryOnConnectionFailureInterceptor())
    return builder.build()
}

/**
 * The analytics facade (module holder: app.di3.HttpStackModuleKt.analyticsModule): Analytics is
 * the AnalyticsTracker over Firebase Analytics that FirebaseAnalyticsDefinition builds.
 */
val analyticsModule: Module = module {
    single<analytics.Analytics> { FirebaseAnalyticsDefinition().invoke(this, it) as analytics.Analytics }
}
