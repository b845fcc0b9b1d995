package fi.velriria.mobile.data.core.api

import android.app.Application
import app.di3.api
import app.di3.httpStackModule
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.http.GET
import retrofit2.http.Path
import testsupport.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallTest {

    @get:Rule
    val backend = BackendRule()

    interface ProbeApi {
        @GET("api/probe/v1/missing")
        suspend fun missing(): ApiEnvelope<String>

        @GET("qr/{code}")
        suspend fun siteQrCode(@Path("code") code: String): ApiEnvelope<String>
    }

    private fun Resource.ErrorFactory.type(): AuthError = create<Unit>().type

    @Test
    fun failedCallsBecomeTheAppsErrorTypes() = runBlocking {
        val server = backend.server
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, module { api<ProbeApi>() })
        }.koin
        val apiCall = koin.get<ApiCall>()
        val probe = koin.get<ProbeApi>()

        // The request goes to the base URL setting; the stand-in answers 404 with a body no
        // error adapter reads, which is a client error.
        val notFound = runCatching { probe.missing() }.exceptionOrNull()!!
        assertEquals(listOf("GET /api/probe/v1/missing"), server.calls)
        assertSame(AuthError.AppError.AppClientGenericError.INSTANCE, (apiCall.mapError(notFound, null) as ApiException).type())

        // An error body the ApiError type reads becomes that error: NoResponseClientError maps
        // its status_code (and errors) through ErrorMapper.
        val unknownQr = runCatching { probe.siteQrCode("no-such-code") }.exceptionOrNull()!!
        val mapped = apiCall.mapError(unknownQr, apiCall.errorFactory.create(ApiError.NoResponseClientError::class.java))
        val type = (mapped as ApiException).type() as AuthError.ApiError2.StatusCodeErrorList
        assertEquals("QR_CODE_NOT_FOUND", type.code)
        assertEquals(listOf("QR_CODE_NOT_FOUND"), type.errors)

        // With the server gone the call cannot connect: the app is offline.
        server.close()
        val offline = runCatching { probe.missing() }.exceptionOrNull()!!
        assertSame(AuthError.AppError.AppOfflineError.INSTANCE, (apiCall.mapError(offline, null) as ApiException).type())
        // The modules are shared values: closing drops their singletons (this Retrofit) for other tests.
        koin.close()
    }
}
