package fi.velriria.mobile.user.nfc

import androidx.work.impl.WorkManagerImpl
import backend.UserEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.user.ProfileScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil
import testsupport.awaitValue

/** The NFC tag screen, opened by the profile's NFC row for a user with a selected benefit account on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NfcFragmentTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun tearDown() {
        WorkManagerImpl.setDelegate(null)
    }

    private fun openNfc(row: String, identified: Boolean): MainActivity {
        UserEndpoints.addBenefitAccount(backend.server, 7, "Acme", identified)
        val activity = ProfileScreen.open(backend.server)
        // The row opens the screen once the user with its selected account has come.
        awaitValue("NFC screen") {
            ProfileScreen.click(activity, row)
            activity.navController.currentDestination?.takeIf { it.id == R.id.screenNfc }
        }
        return activity
    }

    @Test
    fun theTagIsActivatedWithItsCodeAndTheProfileOpens() {
        val activity = openNfc("Identification tag", identified = false)
        ComposeScreen.type(activity, "Tag code", "ab-1c2x")
        ComposeScreen.click(activity, "Activate tag")

        ProfileScreen.awaitDestination(activity, R.id.screenUser)
        val token = UserEndpoints.tokens(backend.server).single()
        assertEquals("AB1C2", token["value"])
        assertEquals(1, token["employee_id"])
    }

    @Test
    fun aRefusedCodeShowsItsMessageOnTheForm() {
        val activity = openNfc("Identification tag", identified = false)
        // A letter the backend does not take in a code.
        ComposeScreen.type(activity, "Tag code", "äb1c2")
        ComposeScreen.click(activity, "Activate tag")

        waitUntil({ ComposeScreen.texts(activity).toString() }) { "Check the code: it has five letters or digits." in ComposeScreen.texts(activity) }
        assertEquals(R.id.screenNfc, activity.navController.currentDestination?.id)
        assertTrue(UserEndpoints.tokens(backend.server).isEmpty())
    }

    @Test
    fun theActiveTagIsRemoved() {
        UserEndpoints.tokens(backend.server).add(mutableMapOf("type" to "NFC_NAME", "value" to "AB1C2", "employee_id" to 1))
        val activity = openNfc("Identification tag in use", identified = true)
        ComposeScreen.click(activity, "Remove tag")

        ProfileScreen.awaitDestination(activity, R.id.screenUser)
        assertTrue(UserEndpoints.tokens(backend.server).isEmpty())
    }
}
