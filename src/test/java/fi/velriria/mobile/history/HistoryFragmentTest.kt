package fi.velriria.mobile.history

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.calmetia.state.PaymentStateMachine
import capability.Capability.BenefitCategory
import domain.user.Country
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.awaitValue

/**
 * The history tab's states (HistoryFragment, its Epoxy list and data-bound rows) from the program's
 * start (MainApplication), hosted on its own; the tab with a purchase, from the main screen's bottom
 * navigation, is MainActivityTest's.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun setUp() {
        GlobalContext.get().get<PaymentStateMachine>().setCallback(
            User(1, "employee", "Anna", "Virtanen", Country.FINLAND, capabilities = listOf(BenefitCategory.SPORT)))
    }

    private fun open(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, HistoryFragment()).commitNow()
        return activity
    }

    @Test
    fun withoutPurchasesTheEmptyStateShows() {
        val activity = open()

        val empty = activity.findViewById<View>(R.id.historyEmpty)
        awaitValue("empty state") { empty.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.historyProgress).visibility)
    }

    @Test
    fun aUserWithoutBenefitTypesGetsTheOverviewsFailureAsAValueNotACrash() {
        GlobalContext.get().get<PaymentStateMachine>().setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND))
        val progress = open().findViewById<View>(R.id.historyProgress)
        awaitValue("progress hidden") { progress.takeIf { it.visibility == View.GONE } }
    }
}
