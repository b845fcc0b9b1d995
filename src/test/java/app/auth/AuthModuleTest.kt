/*
 * Checks how the auth module is wired together with the HTTP stack and launcher modules. One
 * object serves as both LocalDatabaseImpl and Refreshable, and the default OkHttp client carries
 * the Koin Authenticator and as many interceptors as Koin defines.
 */
package app.auth

import android.app.Application
import app.di3.httpStackModule
import domain.resource.Refreshable
import fi.velriria.mobile.data.core.LocalDatabaseImpl
import fi.velriria.mobile.launcher.launcherModule
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthModuleTest {

    @Test
    fun theHttpClientCarriesTheAuthLayer() {
        // The throwaway application clears singles that an earlier test kept in the module
        // objects.
        koinApplication { modules(httpStackModule, launcherModule, authModule) }.close()
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, launcherModule, authModule)
        }.koin

        assertSame(koin.get<LocalDatabaseImpl>(), koin.get<Refreshable>())
        // The HTTP client carries this part's authenticator and interceptors.
        val client = koin.get<OkHttpClient>(named("okhttp-default"))
        assertSame(koin.get<Authenticator>(), client.authenticator)
        // Only the counts are compared, not which interceptors they are.
        assertEquals(koin.getAll<Interceptor>().size, client.interceptors.size)
        koin.close()
    }
}
