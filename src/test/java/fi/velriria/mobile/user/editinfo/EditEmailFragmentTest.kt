package fi.velriria.mobile.user.editinfo

import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.user.ProfileScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil

/**
 * The profile's edit details: the server's e-mail address opens its edit, which tells a malformed
 * address and sends a code to a new one; the code step tells a wrong code, and the code sent
 * changes the address on the server and in the edit details.
 */
@RunWith(RobolectricTestRunner::class)
class EditEmailFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun theEmailEditTellsAMalformedAddressAndChangesTheAddressWithTheCodeSentToIt() {
        val activity = ProfileScreen.open(backend.server)
        ComposeScreen.click(activity, "Edit details")
        ProfileScreen.awaitDestination(activity, R.id.screenEditInfo)
        ComposeScreen.click(activity, "maija@example.com")
        ProfileScreen.awaitDestination(activity, R.id.screenEditEmail)

        ComposeScreen.type(activity, "E-mail address", "anna.virtanen@")
        ComposeScreen.click(activity, "Send code")
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "Check the e-mail address." in ComposeScreen.texts(activity) }
        assertEquals(R.id.screenEditEmail, activity.navController.currentDestination?.id)

        ComposeScreen.type(activity, "E-mail address", "anna.virtanen@example.com")
        ComposeScreen.click(activity, "Send code")
        ProfileScreen.answerTheCodeSentTo(activity, backend.server, "anna.virtanen@example.com")
        assertEquals("anna.virtanen@example.com", (backend.server.state["user.profile"] as Map<*, *>)["email"])
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "anna.virtanen@example.com" in ComposeScreen.texts(activity) }
    }
}
