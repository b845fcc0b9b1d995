package fi.velriria.mobile.benefitsactivation.form

import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.benefitsactivation.success.ActivationSuccessFragment
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.ComposeScreen

/** Linking by bank ID from the form, for an employee whose employment starts later. */
@RunWith(RobolectricTestRunner::class)
class BenefitsNotActiveYetTest : LinkingFormTest() {

    @Test
    fun bankIdFromTheFormLinksAnEmployeeWhoseBenefitsAreNotActiveYet() {
        val start = Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)
        // The added employee's activation_date lies 30 days ahead. That makes this employee the
        // not-yet-active case, unlike the seeded one.
        employees().add(mutableMapOf("employee_id" to 3, "email" to "matti@later.example", "country_prefix" to "+358",
            "phone_number" to "409876543", "pin_number" to "198501011234", "benefits" to linkedMapOf("SPORT" to "400.00"),
            "connected" to false, "activation_date" to start.toString()))
        // Matches the added employee's pin_number, so the signer is that employee and not the
        // seeded one.
        server.state["onboarding.bankIdPersonalNumber"] = "198501011234"
        val host = openForm()

        waitFor("Link with BankID")
        ComposeScreen.click(activity, "Link with BankID")
        waitFor("Link your employer benefits to this account by identifying with BankID.")
        ComposeScreen.click(activity, "Link with BankID")

        waitFor("Your benefits are not active yet.")
        assertEquals(R.id.screenActivationSuccess, host.navController.currentDestination?.id)
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ActivationSuccessFragment)
        assertTrue(texts().any { it.startsWith("They become active on ") })
        // last() is the employee added above, since add appends to the list's end.
        assertEquals(true, employees().last()["connected"])
    }
}
