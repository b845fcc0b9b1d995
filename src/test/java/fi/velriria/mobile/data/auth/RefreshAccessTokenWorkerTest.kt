package fi.velriria.mobile.data.auth

import android.app.Application
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.auth.authModule
import app.calmetia.state.PaymentStateMachine
import app.di3.httpStackModule
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import fi.velriria.mobile.launcher.launcherModule
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import storage.TokenStorage
import testsupport.BackendRule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefreshAccessTokenWorkerTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun workerRefreshesATokenNearExpiry() = runBlocking {
        val server = backend.server
        val context = RuntimeEnvironment.getApplication()
        koinApplication { modules(httpStackModule, launcherModule, authModule) }.close()
        val koin = koinApplication {
            androidContext(context)
            modules(httpStackModule, launcherModule, authModule)
        }.koin
        val (refresh, current) = DataEndpoints.openSession(server, 300)
        koin.get<TokenStorage>().setRefreshToken(refresh)
        koin.get<PaymentStateMachine>().setRequest(AccessToken(current, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusMinutes(5))))

        // Built as the Koin WorkManager factory builds it: the definition named after the class.
        val worker = koin.get<ListenableWorker>(named(RefreshAccessTokenWorker::class.java.name)) { parametersOf(parameters()) }
        val result = (worker as CoroutineWorker).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("POST /api/token/v2/exchange"), server.calls)
        assertEquals(DataEndpoints.accessTokens(server, refresh).last(), koin.get<TokenStorage>().getAccessToken().value)
        koin.close()
    }

    private fun parameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
    }
}
