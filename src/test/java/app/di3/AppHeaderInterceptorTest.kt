/*
 * Checks that requests sent through the default OkHttp client from the global Koin carry three
 * headers: the app label, a User-Agent built from that label, and the language chosen in the app.
 * The test opens a session on the stub server, stores its refresh token and hands the access token
 * to PaymentStateMachine, so the call goes out with a current session. It then picks Swedish
 * through AppCompat and sends one request to the legal agreement path.
 */
package app.di3

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import domain.resource.ConfigValues
import java.time.ZonedDateTime
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.TokenStorage
import testsupport.BackendRule

/** The app's identity and language headers, on the HTTP client as MainApplication's Koin builds it. */
@RunWith(RobolectricTestRunner::class)
class AppHeaderInterceptorTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun eachRequestNamesTheApp() {
        val koin = GlobalContext.get()
        val (refresh, access) = DataEndpoints.openSession(backend.server, 3600)
        koin.get<TokenStorage>().setRefreshToken(refresh)
        koin.get<PaymentStateMachine>().setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        // The language chosen in the app (AppCompat keeps it for the app's activities).
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("sv"))
        // The path is appended with no separator, so the stored base URL must end in a slash.
        val url = BaseUrlSetting.read(RuntimeEnvironment.getApplication()) + "api/legal_agreement/v1"

        // Headers are read from response.request, which carries what the interceptors added; the
        // request built here has none of them.
        val response = koin.get<OkHttpClient>(named("okhttp-default")).newCall(Request.Builder().url(url).build()).execute()

        assertEquals(200, response.code)
        val label = koin.get<ConfigValues>().label
        assertEquals(label, response.request.header("X-VELRIRIA-APP"))
        // The User-Agent is a fixed app name, a space, then the same label that X-VELRIRIA-APP
        // carries.
        assertEquals("SampleApp $label", response.request.header("User-Agent"))
        assertEquals("sv", response.request.header("Accept-Language"))
        // Closing the response releases its connection back to the client.
        response.close()
    }
}
