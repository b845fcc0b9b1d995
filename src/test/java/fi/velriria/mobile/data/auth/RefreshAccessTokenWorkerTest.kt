package fi.velriria.mobile.data.auth

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.calmetia.state.PaymentStateMachine
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.TokenStorage
import testsupport.BackendRule

@RunWith(RobolectricTestRunner::class)
class RefreshAccessTokenWorkerTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun workerRefreshesATokenNearExpiry() = runBlocking {
        val refresh = storeSession(minutesLeft = 5)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        // Comparing the whole list means exactly one request, and only to the exchange endpoint.
        assertEquals(listOf("POST /api/token/v2/exchange"), backend.server.calls)
        assertEquals(DataEndpoints.accessTokens(backend.server, refresh).last(), GlobalContext.get().get<TokenStorage>().getAccessToken().value)
    }

    @Test
    fun workerLeavesATokenThatOutlastsTheWindow() = runBlocking {
        storeSession(minutesLeft = 60)

        assertEquals(ListenableWorker.Result.success(), runWorker())
        // An empty list: the worker made no request at all.
        assertEquals(emptyList<String>(), backend.server.calls)
    }

    /** A signed-in session on the stand-in whose access token expires in [minutesLeft]; returns its refresh token. */
    private fun storeSession(minutesLeft: Long): String {
        val koin = GlobalContext.get()
        val (refresh, current) = DataEndpoints.openSession(backend.server, minutesLeft * 60)
        koin.get<TokenStorage>().setRefreshToken(refresh)
        koin.get<PaymentStateMachine>().setRequest(AccessToken(current, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusMinutes(minutesLeft))))
        return refresh
    }

    /** The worker built as WorkManager builds it (by the worker factory the program's start gave it), run once. */
    private suspend fun runWorker(): ListenableWorker.Result {
        val context = RuntimeEnvironment.getApplication()
        // Uses the factory the program's start put into the WorkManager configuration, so the
        // worker gets the same dependencies as in the app.
        val worker = WorkManager.getInstance(context).configuration.workerFactory
            .createWorker(context, RefreshAccessTokenWorker::class.java.name, parameters())
        // The cast throws ClassCastException if the factory returns anything other than a
        // CoroutineWorker. doWork is called directly and nothing is scheduled.
        return (worker as CoroutineWorker).doWork()
    }

    private fun parameters(): WorkerParameters {
        // One single-thread executor serves as both the background executor and the task
        // executor's base.
        val executor = Executors.newSingleThreadExecutor()
        // Empty input, no tags, run attempt 0 and generation 0. The fallback factory creates
        // nothing, and the progress and foreground updaters throw, so any such call fails the
        // test.
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(appContext: android.content.Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null },
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
    }
}
