package onboarding

import android.app.Application
import app.biometric.ChallengeOption
import app.auth.authModule
import app.di3.httpStackModule
import backend.PinEndpoints
import domain.resource.Resource
import domain.user.Country
import fi.velriria.mobile.launcher.launcherModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import onboarding2.onboardingModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.TestBackend
import java.util.concurrent.ConcurrentHashMap

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReturningUserLoginTest {

    @Test
    fun knownPhoneNumberLeadsToThePinChallenge() = runBlocking {
        // Started before the graph below is built, so the base URL points at this server before
        // Retrofit is created.
        val server = TestBackend.start()
        // An account that signed up earlier with this phone number and a PIN.
        server.state["onboarding.users"] = ConcurrentHashMap<String, Any>(mapOf(
            "1" to ConcurrentHashMap<String, Any>(mapOf("id" to 1, "country" to "finland", "phone" to "+358 401234567", "pin" to "2468"))
        ))
        PinEndpoints.setPin(server, "2468")
        koinApplication { modules(httpStackModule, launcherModule, authModule, onboardingModule) }.close()
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, launcherModule, authModule, onboardingModule)
        }.koin
        val engine = koin.get<OnboardingEngine>()
        // Called before any step, so the engine's state starts over for this flow.
        engine.reset()
        val store = koin.get<OnboardingStore> { parametersOf(CoroutineScope(Dispatchers.IO)) }
        val credentials = koin.get<OnboardingCredentialsProofTokenUseCase>()
        // first() suspends until the config stops loading; setting the country before that could
        // race the load.
        store.configFlow.first { it !is Resource.Loading<*> }
        store.setCountry(Country.FINLAND)
        // last() collects the flow to its end, so the check is on the final emission, not an
        // intermediate Loading.
        assertTrue(store.submitOnboarding(LoginMethod.PHONE_NUMBER_OTP, null).last() is Resource.Success)

        assertTrue(credentials.loginWithPhone("+358", "0401234567", "CAPTCHA_NOT_NEEDED").last() is Resource.Success)
        @Suppress("UNCHECKED_CAST")
        val code = ((server.state["onboarding.outbox"] as List<Map<String, Any>>).last())["code"] as String
        assertTrue(credentials.handleAction(OnboardingCredentialsProofTokenUseCase.Params(code)).last() is Resource.Success)

        // The phone proof finds the account: only its PIN challenge is left, and this is a login.
        val challenge = engine.state.visibleSteps.single() as OnboardingStep.SecretChallenge
        // A single PIN option shows the stored account was matched; no new PIN is asked to be
        // created.
        assertEquals(listOf(ChallengeOption.PIN), challenge.challenge.options)
        assertTrue(engine.state.isLoginFlow)
        koin.close()
        server.close()
    }
}
