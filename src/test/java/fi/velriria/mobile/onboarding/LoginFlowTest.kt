package fi.velriria.mobile.onboarding

import backend.StubServer
import domain.resource.AuthError
import domain.user.Country
import fi.velriria.mobile.onboarding.LoginHost.awaitError
import fi.velriria.mobile.onboarding.LoginHost.awaitScreen
import onboarding.LoginMethod
import onboarding2.LoginFlow.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login and onboarding flow, from the launcher's LOGIN hand-off against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = LoginHost.start()
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
    }

    @Suppress("UNCHECKED_CAST")
    private fun lastCode(): String = (server.state["onboarding.outbox"] as List<Map<String, Any>>).last()["code"] as String

    @Test
    fun newUserSignsUpWithEmailAndReachesTheMainScreen() {
        val (host, flow) = LoginHost.open()
        flow.start()
        flow.awaitScreen(Screen.COUNTRY_SELECTOR)
        flow.selectCountry(Country.FINLAND)
        flow.awaitScreen(Screen.LOGIN_METHOD_SELECTOR)
        flow.selectLoginMethod(LoginMethod.EMAIL_OTP)
        flow.awaitScreen(Screen.ENTER_EMAIL)

        // A malformed address is refused on the same screen; a good one gets a code.
        flow.submitEmail("not an address", "CAPTCHA_NOT_NEEDED")
        val refused = flow.awaitError()
        assertTrue("$refused", refused is AuthError.ApiError2.InvalidEmailError)
        assertEquals(Screen.ENTER_EMAIL, flow.currentDestination)
        flow.submitEmail("uma@example.com", "CAPTCHA_NOT_NEEDED")
        flow.awaitScreen(Screen.OTP)

        // A wrong code is refused; the right one leads to the new user's steps.
        val code = lastCode()
        flow.submitOtp(if (code == "000000") "111111" else "000000")
        assertEquals("INVALID_CODE", (flow.awaitError() as AuthError.ApiError2).code)
        flow.submitOtp(code)
        flow.awaitScreen(Screen.DATA_AND_PRIVACY)
        flow.acceptAgreements(flow.onboardingEngine.state.priviVio)
        flow.awaitScreen(Screen.ADD_PERSONAL_DATA)
        flow.submitPersonalData("Uma", "User")
        flow.awaitScreen(Screen.SET_PIN)
        flow.submitPin("2468")

        // The session is open: the host hands over to the main screen.
        val started = mutableListOf<String>()
        LoginHost.settle("the MAIN hand-off (started $started)") {
            generateSequence { shadowOf(host.get()).nextStartedActivity }.forEach { started += it.component!!.className }
            "fi.velriria.mobile.MainActivity" in started
        }
        assertNotNull(flow.onboardingEngine.state.userCredentials)
    }
}
