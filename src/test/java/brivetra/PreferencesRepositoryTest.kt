/*
 * Reads the user's preferences through the Koin PaymentRepository and turns ShowAllSiteTypes on
 * with updatePreferences. It then checks both the returned preferences and the value BackendRule's
 * server stored. showAll reduces each result to that single preference's Boolean.
 */
package brivetra

import androidx.work.impl.WorkManagerImpl
import backend.UserEndpoints
import domain.resource.Resource
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mg0.PaymentRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import preferencedomain.UserPreference
import preferencedomain.UserPreferences
import preferenceupdate.PreferencesUpdate
import preferencevalue.PreferenceValue
import testsupport.BackendRule

/** The user's preferences (settings) as the program joins them (MainApplication's Koin). */
@RunWith(RobolectricTestRunner::class)
class PreferencesRepositoryTest {

    @get:Rule
    val backend = BackendRule()

    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun showingAllSiteTypesIsTurnedOnAndTheStandInHoldsIt() = runBlocking {
        val preferences = GlobalContext.get().get<PaymentRepository>()
        // toList followed by last keeps only the final emission.
        val before = preferences.getPreferences().toList().last()
        assertEquals(false, showAll(before))

        // The value is sent as the text "true", keyed by the preference's ID.
        val update = PreferencesUpdate(mapOf(UserPreference.ShowAllSiteTypes.ID to PreferenceValue.Text("true")))
        val after = preferences.updatePreferences(update).toList().last()

        assertEquals(true, showAll(after))
        // The server holds the same text under the same ID.
        assertEquals("true", UserEndpoints.preferenceValues(backend.server)[UserPreference.ShowAllSiteTypes.ID])
    }

    /**
     * For an Error, this throws an AssertionError with the error's throwable as its cause;
     * single() also fails unless exactly one ShowAllSiteTypes preference is present.
     */
    private fun showAll(result: Resource<UserPreferences>): Boolean =
        (result as? Resource.Success ?: throw AssertionError("$result", (result as Resource.Error).throwable)).requireData().preferences.filterIsInstance<UserPreference.ShowAllSiteTypes>().single().value
}
