/*
 * Tests that the name row of the edit details hands off to strong identification, and that both
 * outcomes land back on the edit details: a confirmed identification needs the OK tap, a refused
 * one returns without it.
 */
package fi.velriria.mobile.user.editinfo

import backend.PinEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.user.ProfileScreen
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil

/**
 * The edit details of a user who may update the name by strong authentication: its row opens the
 * security flow's provider step, and the edit details show the provider's answer.
 */
@RunWith(RobolectricTestRunner::class)
class EditInfoStrongAuthTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Shared opening of both tests: the profile is set to offer only strong_auth as its update
     * method, and a PIN is set on the server before the app opens. It returns after the provider
     * step, before any answer is acted on.
     */
    private fun identifyFromTheEditDetails(): MainActivity {
        @Suppress("UNCHECKED_CAST")
        (backend.server.state["user.profile"] as MutableMap<String, Any>)["personal_data_update_methods"] = listOf("strong_auth")
        PinEndpoints.setPin(backend.server, "2580")
        val activity = ProfileScreen.open(backend.server)
        ComposeScreen.click(activity, "Edit details")
        ProfileScreen.awaitDestination(activity, R.id.screenEditInfo)
        ComposeScreen.click(activity, "Update your name")
        ProfileScreen.identifyAtTheProvider(activity)
        return activity
    }

    @Test
    fun aConfirmedStrongAuthenticationTellsThatTheNameIsBeingUpdated() {
        val activity = identifyFromTheEditDetails()
        ComposeScreen.click(activity, "OK")
        ProfileScreen.awaitDestination(activity, R.id.screenEditInfo)
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "Your name is being updated" in ComposeScreen.texts(activity) }
    }

    @Test
    fun aRefusedStrongAuthenticationShowsItsMessageOnTheEditDetails() {
        // The refusal flag is set before the helper runs, so the provider step already answers
        // with it.
        backend.server.state["pin.strongAuthRefused"] = true
        val activity = identifyFromTheEditDetails()
        ProfileScreen.awaitDestination(activity, R.id.screenEditInfo)
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "Strong identification failed. Try again." in ComposeScreen.texts(activity) }
    }
}
