package app.security2

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import app.biometric.SecretsStatus
import app.compose.SecurityData
import app.menu.NavigationCommand
import backend.PinEndpoints
import backend.StubServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import fi.eventbrokers.sporttipassimobile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration

/** Security settings: the PIN status from the secrets service, change PIN and the result toast. */
@RunWith(RobolectricTestRunner::class)
class SecurityViewModelTest {
    private lateinit var server: StubServer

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
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun showsThePinStatusOpensChangePinAndShowsTheResult() {
        val viewModel = GlobalContext.get().get<SecurityViewModel>()
        val commands = mutableListOf<NavigationCommand>()
        viewModel.navigationEvents.observeForever { commands.add(it) }
        viewModel.state.observeWhile { it.data.pinStatus == SecretsStatus.PinStatus.REQUIRED_SET }
        assertEquals(R.string.security_pin_code_enabled_label_subtitle, viewModel.state.value.masterSwitchUi.subtitleResId)

        viewModel.onChangePinClick()
        val command = commands.last() as NavigationCommand.ToDirectionsCommand
        assertEquals(R.id.security_to_pin_v2, command.directions.actionId)
        val data = command.directions.arguments.getParcelable<SecurityData>("ARGUMENT_SECURITY_DATA")!!
        assertEquals(app.compose.SecurityFlow.CHANGE_PIN, data.securityFlow)
        assertEquals(SecretsStatus.PinStatus.REQUIRED_SET, data.pinStatus)

        viewModel.setResult(SecurityEvent.PinChangedEvent.instance)
        assertEquals(SecurityEvent.PinChangedEvent.instance, viewModel.observeState().value)
    }

    private fun <T> StateFlow<T>.observeWhile(condition: (T) -> Boolean) {
        val job = CoroutineScope(Dispatchers.Main).launch { collect {} }
        val end = System.currentTimeMillis() + 20_000
        while (!condition(value)) {
            check(System.currentTimeMillis() < end) { "Timed out: $value ${server.calls}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        job.cancel()
    }
}
