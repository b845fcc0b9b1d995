package fi.velriria.mobile.benefitsactivation.form

import android.app.Activity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.calmetia.state.PaymentStateMachine
import app.payment6.LoginData
import app.payment6.ScreenSource
import domain.benefit.LinkingMethod
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.benefitsactivation.success.ActivationSuccessFragment
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen

/** The profile tab's graph entered at the benefit linking form, with the backend stand-in (one test a class: one Koin a JVM). */
abstract class LinkingFormTest {

    @get:Rule
    val backend = BackendRule()
    protected val server get() = backend.server
    /**
     * Set only by openForm; any use before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var activity: Activity

    @Suppress("UNCHECKED_CAST")
    protected fun employees() = server.state["benefits.employees"] as MutableList<MutableMap<String, Any>>

    protected fun texts() = ComposeScreen.texts(activity)

    /**
     * `in` checks a whole element of the collected texts, so the text must match an entire shown
     * string, not part of one.
     */
    protected fun waitFor(text: String) = ComposeScreen.waitUntil({ texts().toString() }) { text in texts() }

    /** Replaces the form field's text, as typing does. */
    protected fun type(text: String) {
        // Searches every Compose root, with merged semantics, and takes the first node that
        // accepts SetText. If several fields are editable, the first one found wins. If none is,
        // first throws NoSuchElementException.
        val field = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { it.config.contains(SemanticsActions.SetText) }
        // SetText replaces the field's whole value instead of appending. The 50 ms idle on the
        // next line lets the main looper run the resulting state update before the test clicks.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
    }

    /**
     * Depth-first search of the view tree. A view that is itself a RootForTest is returned without
     * searching its children.
     */
    protected fun roots(view: android.view.View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private var navHost: NavHostFragment? = null

    /**
     * Throws NullPointerException if openForm has not run.
     */
    protected fun host() = navHost!!

    /** The profile tab's graph, entered at the linking form (as the profile's button opens it). */
    protected fun openForm(extra: (NavGraph) -> Unit = {}): NavHostFragment {
        // The state machine gets an access token before any screen of the graph is created.
        GlobalContext.get().get<PaymentStateMachine>().setAuthToken("access-1")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        this.activity = activity
        val host = NavHostFragment()
        navHost = host
        // commitNow attaches the host at once, so its navController is usable on the next line.
        // Making it the primary navigation fragment lets it receive back presses.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The outer graph starts at the user subgraph, and that subgraph starts at the form. extra
        // can change the subgraph before setGraph uses it.
        val graph = host.navController.navInflater.inflate(R.navigation.main).apply {
            setStartDestination(R.id.user)
            (findNode(R.id.user) as NavGraph).setStartDestination(R.id.screenBenefitsActivation)
            extra(findNode(R.id.user) as NavGraph)
        }
        host.navController.setGraph(graph, bundleOf("ARGUMENT_BENEFITS_ACTIVATION_SOURCE" to ScreenSource.USER))
        // Runs the main looper's pending work, so the start destination's fragment exists before
        // the assertion checks it.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ActivationFormFragment)
        return host
    }
}
