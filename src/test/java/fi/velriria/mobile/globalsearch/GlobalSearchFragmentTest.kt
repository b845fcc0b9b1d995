package fi.velriria.mobile.globalsearch

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.work.impl.WorkManagerImpl
import app.calmetia.state.PaymentStateMachine
import backend.DiscoveryEndpoints
import backend.StubServer
import domain.user.Country
import domain.user.User
import fi.eventbrokers.sporttipassimobile.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import java.time.Duration

/** The global search screen, from the program's start (MainApplication), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestBackend.firebase()
        server = TestBackend.start()
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /** Records the destinations the screen navigates to, in place of the main activity's fragment navigator. */
    private class RecordingNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
    }

    @Test
    fun aSearchByNameListsTheSiteAndOpensItsMerchantInfo() {
        DiscoveryEndpoints.addSite(server, 1, "Pizzeria Uno", "lunch", 60.1841, 24.9497)
        DiscoveryEndpoints.addSite(server, 2, "Sushi Bar", "lunch", 60.1699, 24.9384)
        GlobalContext.get().get<PaymentStateMachine>().setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND))
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 60.1699; longitude = 24.9384; time = System.currentTimeMillis() })
        }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val navController = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", RecordingNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", RecordingNavigator("dialog"))
            setGraph(R.navigation.main)
            navigate(R.id.discovery)
            navigate(R.id.screenGlobalSearch)
        }
        Navigation.setViewNavController(activity.findViewById(android.R.id.content), navController)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, GlobalSearchFragment()).commitNow()

        val field = waitFor { nodes(activity).firstOrNull { it.config.contains(SemanticsActions.SetText) } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("pizz"))
        val typed = waitFor { nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "pizz" } }
        typed.config[SemanticsActions.OnImeAction].action!!.invoke()

        val site = waitFor { nodes(activity).firstOrNull { "Pizzeria Uno" in it.texts() && it.config.contains(SemanticsActions.OnClick) } }
        assertFalse("Sushi Bar" in nodes(activity).flatMap { it.texts() })
        site.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(R.id.screenMerchantInfo, navController.currentDestination?.id)
        assertEquals(1L, navController.currentBackStackEntry?.arguments?.getLong("ARGUMENT_MERCHANT_ID"))
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun roots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private lateinit var activity: FragmentActivity

    private fun <T> waitFor(read: () -> T?): T {
        repeat(700) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; backend calls ${server.calls}, screen ${nodes(activity).map { it.texts() }}")
    }
}
