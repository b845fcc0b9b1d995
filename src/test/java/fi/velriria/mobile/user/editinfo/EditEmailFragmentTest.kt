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
 * changes the address on the server and in the edit details, which tell that it changed; an
 * unverified address is verified with a code sent to it.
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
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "E-mail address changed" in ComposeScreen.texts(activity) }
    }

    @Test
    fun anUnverifiedAddressIsVerifiedWithTheCodeSentToIt() {
        @Suppress("UNCHECKED_CAST")
        (backend.server.state["user.profile"] as MutableMap<String, Any>)["email_verified"] = false
        val activity = ProfileScreen.open(backend.server)
        ComposeScreen.click(activity, "Edit details")
        ComposeScreen.click(activity, "E-mail not verified")
        ProfileScreen.answerTheCodeSentTo(activity, backend.server, "maija@example.com")
        assertEquals(true, (backend.server.state["user.profile"] as Map<*, *>)["email_verified"])
        waitUntil({ ComposeScreen.texts(activity).toString() }) {
            "E-mail address verified" in ComposeScreen.texts(activity) && "E-mail not verified" !in ComposeScreen.texts(activity)
        }
    }
}
