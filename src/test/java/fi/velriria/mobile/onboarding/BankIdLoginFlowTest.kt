package fi.velriria.mobile.onboarding

import backend.StubServer
import domain.user.Country
import fi.velriria.mobile.onboarding.LoginHost.awaitScreen
import onboarding.LoginMethod
import onboarding2.LoginFlow.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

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
        val (_, flow) = LoginHost.open()
        flow.start()
        flow.selectCountry(Country.SWEDEN)
        flow.selectLoginMethod(LoginMethod.BANK_ID)
        flow.awaitScreen(Screen.BANK_ID)

        flow.startBankId()
        LoginHost.settle("the bank ID order") { flow.bankIdDeepLink != null }
        assertTrue(flow.bankIdDeepLink!!.startsWith("bankid:///?autostarttoken="))
        // Not signed yet at the first check: the screen waits; signed at the next.
        flow.checkBankId()
        LoginHost.settle("the first check") { server.calls.count { it.endsWith("/bank_id/check") } == 1 }
        ShadowLooper.idleMainLooper()
        assertEquals(Screen.BANK_ID, flow.currentDestination)
        flow.checkBankId()
        flow.awaitScreen(Screen.DATA_AND_PRIVACY)
    }
}
