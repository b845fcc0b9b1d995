/*
 * Opens the profile through ProfileScreen, follows customer support to the FAQ entry, and checks
 * that an ACTION_VIEW intent with the FAQ address is started.
 */
package fi.velriria.mobile.user

import android.content.Intent
import fi.eventbrokers.sporttipassimobile.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.awaitValue

@RunWith(RobolectricTestRunner::class)
class CustomerSupportFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /** Profile -> customer support: the frequently asked questions open their web page. */
    @Test
    fun theProfilesCustomerSupportOpensTheFaqPage() {
        val activity = ProfileScreen.open(backend.server)
        ProfileScreen.click(activity, "Customer support")
        ProfileScreen.awaitDestination(activity, R.id.screenCustomerSupport)
        ProfileScreen.click(activity, "Frequently asked questions")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the started-activity queue, skipping non-VIEW starts, and yields null when the
        // queue empties first.
        val opened = awaitValue("FAQ page") { generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://www.velriria.fi/faq", opened.dataString)
    }
}
