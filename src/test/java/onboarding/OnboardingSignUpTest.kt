/*
 * Takes a new Finnish user through email onboarding on a test backend with the real Koin modules.
 * The store's config and country choice lead to the email proof step, the credentials use case
 * sends a one-time code and checks it after the code is read from the backend's outbox, and the
 * engine completes the sign-up with agreements, names and a PIN. Each phase is checked on the
 * engine's visible steps or on what the calls return.
 */
package onboarding

import android.app.Application
import app.calmetia.state.PaymentStateMachine
import app.auth.authModule
import app.di3.httpStackModule
import domain.resource.AuthError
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingSignUpTest {

    /**
     * Casts to Resource.Error, so a success here fails the test with a ClassCastException rather
     * than an assertion message.
     */
    private fun Resource<*>.errorType(): AuthError = (this as Resource.Error).type

    @Test
    fun newUserSignsUpWithEmailOtpAgreementsNamesAndPin() = runBlocking {
        val server = TestBackend.start()
        // The modules are shared values: singletons another test left in them (its Retrofit on its
        // own server) are dropped first.
        koinApplication { modules(httpStackModule, launcherModule, authModule, onboardingModule) }.close()
        val koin = koinApplication {
            androidContext(RuntimeEnvironment.getApplication())
            modules(httpStackModule, launcherModule, authModule, onboardingModule)
        }.koin
        val engine = koin.get<OnboardingEngine>()
        engine.reset()
        // The store is given its own IO scope as a Koin parameter.
        val store = koin.get<OnboardingStore> { parametersOf(CoroutineScope(Dispatchers.IO)) }
        val credentials = koin.get<OnboardingCredentialsProofTokenUseCase>()

        // The config comes from the stand-in; the country's agreements reach the engine.
        assertTrue(store.configFlow.first { it !is Resource.Loading<*> } is Resource.Success<*>)
        store.setCountry(Country.FINLAND)
        assertTrue(store.submitOnboarding(LoginMethod.EMAIL_OTP, null).last() is Resource.Success)
        assertTrue(engine.state.visibleSteps.single() is OnboardingStep.UserEmailProof)

        // A malformed phone number or address is refused; a good address gets a code.
        assertTrue(credentials.loginWithPhone("+358", "40-12ab", "CAPTCHA_NOT_NEEDED").last().errorType() is AuthError.ApiError2.InvalidPhoneNumberError)
        assertTrue(credentials.loginWithEmail("not an address", "CAPTCHA_NOT_NEEDED").last().errorType() is AuthError.ApiError2.InvalidEmailError)
        assertTrue(credentials.loginWithEmail("uma@example.com", "CAPTCHA_NOT_NEEDED").last() is Resource.Success)
        @Suppress("UNCHECKED_CAST")
        val code = ((server.state["onboarding.outbox"] as List<Map<String, Any>>).last())["code"] as String

        // A wrong code is refused; the right one proves the address and the server lists the rest.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals("INVALID_CODE", (credentials.handleAction(OnboardingCredentialsProofTokenUseCase.Params(wrong)).last().errorType() as AuthError.ApiError2).code)
        assertTrue(credentials.handleAction(OnboardingCredentialsProofTokenUseCase.Params(code)).last() is Resource.Success)
        assertEquals(
            listOf(OnboardingStep.PriviVio::class, OnboardingStep.PersonalData::class, OnboardingStep.RegisterSecrets::class),
            engine.state.visibleSteps.map { it::class },
        )

        // Agreements, names and the PIN complete the onboarding; the session is kept.
        store.submitAgreements(ArrayList(engine.state.priviVio), false).last()
        // Names are set straight on the engine's state instead of through the store.
        engine.state = engine.state.copy(personalData = OnboardingPersonalData("Uma", "User"))
        assertTrue(engine.authorize(OnboardingProof.None.INSTANCE, UserSecret.Pin("2468"), null).last() is Resource.Success)
        assertTrue(engine.state.userCredentials != null)
        // The test requires the payment state machine to be pending once the sign-up completes.
        assertTrue(koin.get<PaymentStateMachine>().isPending)
        koin.close()
        server.close()
    }
}
