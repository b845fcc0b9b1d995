package changepin.interactor

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import app.biometric.Proof
import backend.PinEndpoints
import backend.StubServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration

/** Change PIN: the current PIN is verified, the new one entered twice and stored on the server. */
@RunWith(RobolectricTestRunner::class)
class ChangePinInteractorTest {
    private lateinit var server: StubServer
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Before
    fun setUp() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(
                RuntimeEnvironment.getApplication(),
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build()
            )
        }
        server = TestBackend.start()
        PinEndpoints.setPin(server, "2580")
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun changesThePinAfterTheCurrentOneIsVerified() {
        val interactor = GlobalContext.get().get<ChangePinInteractor> { parametersOf(scope) }
        var changed = false
        scope.launch { interactor.resultFlow.first(); changed = true }

        interactor.handleInput(Proof.PinProof("1111"))
        waitUntil { server.calls.contains("POST /api/secrets/v1/challenge/verify") && !interactor.job.value }
        assertTrue(interactor.getState().value is IxsaLorState.EnterCurrentPin)

        interactor.handleInput(Proof.PinProof("2580"))
        waitUntil { interactor.getState().value is IxsaLorState.EnterNewPin }
        interactor.handleInput(Proof.PinProof("4680"))
        waitUntil { interactor.getState().value is IxsaLorState.RepeatPin }
        interactor.handleInput(Proof.PinProof("4680"))
        waitUntil { changed }

        assertTrue(server.calls.contains("PUT /api/secrets/v1"))
        assertEquals(sha256("4680"), server.state["pin.hash"])
    }

    private fun sha256(pin: String): String = java.security.MessageDigest.getInstance("SHA-256")
        .digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: ${server.calls}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
