package fi.velriria.mobile.bankid

import backend.StubServer
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.benefitsactivation.error.BenefitLinkingMismatchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.TestBackend

/** Bank ID linking refused: the person who signed is not the account's (a class of its own: one Koin a JVM). */
@RunWith(RobolectricTestRunner::class)
class BankIdMismatchTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestBackend.firebase()
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
    }

    @Test
    fun aSignerOtherThanTheAccountsPersonShowsTheMismatchScreen() {
        @Suppress("UNCHECKED_CAST")
        (server.state["user.profile"] as MutableMap<String, Any>)["pin_number"] = "198502023456"
        val host = openBankIdLinking()

        waitFor { host.navController.currentDestination?.id == R.id.screenBenefitLinkingMismatch }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BenefitLinkingMismatchFragment)
        // The proof was refused: the employee stays unconnected.
        assertTrue(server.calls.any { it.startsWith("POST /api/authorize/") })
        @Suppress("UNCHECKED_CAST")
        assertEquals(false, (server.state["benefits.employees"] as List<Map<String, Any>>).single()["connected"])
    }
}
