/*
 * Checks that a token refresh answered by the server with a challenge leaves LockUseCase reporting
 * Locked. setUp removes the Crashlytics Timber trees and gives the server a PIN and a session. It
 * also seeds the app with the matching refresh token and an access token "stale". The test
 * refreshes through TokenRepositoryImpl and then reads the first lock state. Both steps run on a
 * Dispatchers.Main scope and are awaited with the local waitUntil, which advances Robolectric's
 * main looper.
 */
package app.security

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import app.calmetia.state.PaymentStateMachine
import app.payment3.SecretRepository
import backend.PinEndpoints
import domain.resource.AuthError
import domain.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tokenrefresh.TokenRepositoryImpl
import tokenrefresh.TokenStorage
import java.time.Duration
import logging.crashlytics.CrashlyticsTree
import timber.log.Timber
import org.junit.Rule
import testsupport.BackendRule

/** The lock state of a session whose token refresh the server answers with a challenge. */
@RunWith(RobolectricTestRunner::class)
class LockUseCaseTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    /**
     * A plain Job with no SupervisorJob, so a failing child cancels the scope; tearDown cancels it
     * in any case.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        // Crashlytics, which the app's error log goes to, is not set up under Robolectric.
        Timber.forest().filterIsInstance<CrashlyticsTree>().forEach { Timber.uproot(it) }
        // A signed-in session with a PIN whose access token is no longer valid.
        PinEndpoints.setPin(server, "2580")
        PinEndpoints.startSession(server, "refresh-1")
        GlobalContext.get().get<TokenStorage>().setRefreshToken("refresh-1")
        GlobalContext.get().get<PaymentStateMachine>().setRequest(AccessToken("stale", null))
    }

    @After
    fun tearDown() {
        scope.cancel()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun sessionIsLockedOnceTheRefreshAsksForAChallenge() {
        // The SecretRepository binding is cast to TokenRepositoryImpl to call refreshToken; the
        // cast throws if the binding is another type.
        val tokens = GlobalContext.get().get<SecretRepository>() as TokenRepositoryImpl
        var refresh: Resource<String>? = null
        // first skips Loading, so refresh holds the settled result.
        scope.launch { refresh = tokens.refreshToken(false).first { it !is Resource.Loading } }
        waitUntil { refresh != null }
        // The failure message is the actual result, as text.
        assertTrue(refresh.toString(), (refresh as Resource.Error).type is AuthError.ApiError2.ChallengeRequiredError)

        var lockState: LockUseCase.LockState? = null
        // Read after the refresh has failed; first() takes the state current at that point.
        scope.launch { lockState = GlobalContext.get().get<LockUseCase>().observeLockState().first() }
        waitUntil { lockState != null }
        assertTrue(lockState.toString(), lockState is LockUseCase.LockState.Locked)
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Twenty seconds from now; past that point, check throws with the server's call log in its
        // message.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: ${server.calls}" }
            // Runs main-looper tasks, where the Dispatchers.Main coroutines execute, for 50 ms of
            // looper time; the sleep then leaves time to other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
