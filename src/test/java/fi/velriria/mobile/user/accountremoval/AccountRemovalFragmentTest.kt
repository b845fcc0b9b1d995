/*
 * Drives the profile's account removal from the edit details screen against a test backend, and
 * checks that the removal request leaves the app as a view intent for one fixed web address.
 */
package fi.velriria.mobile.user.accountremoval

import android.content.Intent
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.user.ProfileScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.awaitValue

@RunWith(RobolectricTestRunner::class)
class AccountRemovalFragmentTest {

    @get:Rule
    val backend = BackendRule()

    /** Profile -> edit details -> remove account: the removal request opens the removal web page. */
    @Test
    fun theEditDetailsAccountRemovalRequestOpensTheRemovalWebPage() {
        val activity = ProfileScreen.open(backend.server)
        ComposeScreen.click(activity, "Edit details")
        ComposeScreen.click(activity, "Remove account")
        ProfileScreen.awaitDestination(activity, R.id.screenAccountRemoval)
        ComposeScreen.click(activity, "Request account removal")

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each nextStartedActivity call takes one recorded start, and generateSequence stops at
        // the first null, so the starts are read in order and the first ACTION_VIEW one is kept;
        // starts of other kinds before it are used up.
        val opened = awaitValue("removal web page") { generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://www.velriria.fi/remove-account", opened.dataString)
    }
}
