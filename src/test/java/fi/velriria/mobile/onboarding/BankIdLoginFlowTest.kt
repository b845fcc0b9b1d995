package fi.velriria.mobile.onboarding

import backend.StubServer
import domain.user.Country
import fi.velriria.mobile.onboarding.LoginHost.awaitScreen
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.onboarding.LoginHost.click
import onboarding2.LoginFlow.LoginScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Bank ID in the login flow (the provider's signing is played by the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
class BankIdLoginFlowTest {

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

    @Test
    fun bankIdProvesTheIdentityOnceTheProviderSigns() {
        val (host, flow) = LoginHost.open()
        val screen = host.get()
        click(screen, R.string.common_continue_all_capital)
        flow.selectCountry(Country.SWEDEN)
        click(screen, R.string.onboarding_bank_id_authentication_title)
        flow.awaitScreen(LoginScreen.BANK_ID)

        // The step orders the signing when it opens; its button opens the bank ID app and checks.
        LoginHost.settle("the bank ID order") { flow.bankIdDeepLink != null }
        assertTrue(flow.bankIdDeepLink!!.startsWith("bankid:///?autostarttoken="))
        // Not signed yet at the first check: the screen waits; signed at the next.
        click(screen, R.string.onboarding_open_bank_id)
        assertEquals("bankid", shadowOf(screen).nextStartedActivity.data!!.scheme)
        LoginHost.settle("the first check") { server.calls.count { it.endsWith("/bank_id/check") } == 1 }
        assertEquals(LoginScreen.BANK_ID, flow.currentDestination)
        click(screen, R.string.onboarding_open_bank_id)
        flow.awaitScreen(LoginScreen.DATA_AND_PRIVACY)
        assertEquals(1, server.calls.count { it.endsWith("/bank_id/init") })
    }
}
