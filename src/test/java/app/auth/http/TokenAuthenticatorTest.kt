/*
 * Exercises the auth module's OkHttp authenticator against BackendRule's server, which records
 * each call as "METHOD path". A 401 triggers a token exchange and a retry, and repeated refusal
 * ends the session after two exchanges. A 401 for a token that has already been replaced is
 * retried with the current token without contacting the server.
 */
package app.auth.http

import app.agreements.repository.PriviVioApi
import android.os.Looper
import app.auth.authModule
import app.auth.logout.LogoutState
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import java.time.ZonedDateTime
import okhttp3.Authenticator
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import app.di3.httpStackModule
import fi.velriria.mobile.launcher.launcherModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.TokenStorage
import testsupport.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenAuthenticatorTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        // The modules the program loads (KoinModuleSetup): the HTTP stack, the session store and
        // this part's auth layer.
        // Koin keeps a module's singles in the module object: drop those an earlier test made.
        koinApplication { modules(httpStackModule, launcherModule, authModule) }.close()
        // Each test gets its own Koin, which tearDown closes.
        koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, launcherModule, authModule)
        }.koin
    }

    @After
    fun tearDown() {
        koin.close()
    }

    @Test
    fun requestRejectedWith401RefreshesTheTokenAndIsRetried() = runBlocking {
        // The server no longer accepts the access token the app still holds as valid for an hour.
        val (refresh, rejected) = DataEndpoints.openSession(server, -60)
        DataEndpoints.offerAgreement(server, 3, "terms", "Terms of use", true, "https://example.invalid/terms")
        // The exchange needs this refresh token.
        koin.get<TokenStorage>().setRefreshToken(refresh)
        koin.get<PaymentStateMachine>().setRequest(AccessToken(rejected, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))

        val agreements = koin.get<PriviVioApi>().getAvailableAgreements().response.availableAgreements

        assertEquals(listOf(3L), agreements.map { it.id })
        // One rejected GET, one exchange, and then the retried GET that succeeds.
        assertEquals(
            listOf("GET /api/legal_agreement/v1", "POST /api/token/v2/exchange", "GET /api/legal_agreement/v1"),
            server.calls,
        )
        val stored = koin.get<TokenStorage>().getAccessToken().value
        assertNotEquals(rejected, stored)
        // The new access token is the last one the server issued for this refresh token.
        assertEquals(DataEndpoints.accessTokens(server, refresh).last(), stored)
    }

    @Test
    fun aTokenTheServerKeepsRefusingAfterTwoRefreshesEndsTheSession() = runBlocking {
        val (refresh, access) = DataEndpoints.openSession(server, 3600)
        koin.get<TokenStorage>().setRefreshToken(refresh)
        koin.get<PaymentStateMachine>().setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        // From here on every access token is refused, including the ones the exchanges issue.
        DataEndpoints.refuseAccessTokens(server)
        var logouts = 0
        koin.get<LogoutState>().callback = { logouts++ }

        // The call fails in the end, so runCatching lets the test go on to the checks.
        runCatching { koin.get<PriviVioApi>().getAvailableAgreements() }
        // Lets work posted to the main looper run before logouts is read.
        shadowOf(Looper.getMainLooper()).idle()

        val get = "GET /api/legal_agreement/v1"
        val exchange = "POST /api/token/v2/exchange"
        // Two exchanges are tried, and the third 401 gets no retry.
        assertEquals(listOf(get, exchange, get, exchange, get), server.calls)
        // The logout callback runs once, not once per refusal.
        assertEquals(1, logouts)
    }

    @Test
    fun aRequestRejectedWithATokenAnotherRequestHasAlreadyReplacedIsRetriedWithTheNewOneWithoutARefresh() {
        val (refresh, access) = DataEndpoints.openSession(server, 3600)
        koin.get<TokenStorage>().setRefreshToken(refresh)
        koin.get<PaymentStateMachine>().setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        // The header value differs from the access token now held, as if another request had
        // already refreshed it.
        val sentWithTheOldToken = Request.Builder().url("http://localhost/api/legal_agreement/v1").header("Authorization", "replaced-token").build()
        val rejected = Response.Builder().request(sentWithTheOldToken).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

        val retry = koin.get<Authenticator>().authenticate(null, rejected)

        // The retry carries the current access token as the raw header value.
        assertEquals(access, retry?.header("Authorization"))
        // No exchange or other call reaches the server.
        assertEquals(emptyList<String>(), server.calls)
    }
}
