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
 * The profile's edit details: the server's phone number opens its edit, which tells a malformed
 * number and sends a code to a new one; the code step tells a wrong code, and the code sent
 * changes the number on the server and in the edit details.
 */
@RunWith(RobolectricTestRunner::class)
class EditPhoneFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun thePhoneEditTellsAMalformedNumberAndChangesTheNumberWithTheCodeSentToIt() {
        val activity = ProfileScreen.open(backend.server)
        ComposeScreen.click(activity, "Edit details")
        ComposeScreen.click(activity, "401234567")
        ProfileScreen.awaitDestination(activity, R.id.screenEditPhone)

        ComposeScreen.type(activity, "Phone number without the country code", "40-12")
        ComposeScreen.click(activity, "Send code")
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "Check the phone number." in ComposeScreen.texts(activity) }
        assertEquals(R.id.screenEditPhone, activity.navController.currentDestination?.id)

        ComposeScreen.type(activity, "Phone number without the country code", "409876543")
        ComposeScreen.click(activity, "Send code")
        ProfileScreen.answerTheCodeSentTo(activity, backend.server, "+358 409876543")
        assertEquals("409876543", (backend.server.state["user.profile"] as Map<*, *>)["phone_number"])
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "409876543" in ComposeScreen.texts(activity).joinToString() }
    }
}
