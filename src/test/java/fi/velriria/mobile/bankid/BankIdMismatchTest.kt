package fi.velriria.mobile.bankid

import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.benefitsactivation.error.BenefitLinkingMismatchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule

/** Bank ID linking refused: the person who signed is not the account's (a class of its own: one Koin a JVM). */
@RunWith(RobolectricTestRunner::class)
class BankIdMismatchTest {

    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server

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
