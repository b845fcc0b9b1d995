package fi.velriria.mobile.discovery.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import backend.StoriesEndpoints
import backend.StubServer
import com.fentavio.peltedor.PeltedorView
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.discovery.DiscoveryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.TestBackend

/** The stories bar of the discovery tab, from the program's start (MainApplication), against the stories server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PeltedorBarViewTest {
    private lateinit var server: StubServer
    private val app = RuntimeEnvironment.getApplication()
    private val tracked = mutableListOf<Pair<AnalyticsEvent, Map<AnalyticsParam, Any?>>>()

    @Before
    fun setUp() {
        TestBackend.firebase()
        server = TestBackend.start()
        // The analytics facade, recorded here.
        loadKoinModules(TestBackend.analytics { event, parameters -> tracked += event to parameters })
    }

    @After
    fun tearDown() {
        server.close()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theBarShowsTheGroupsOfTheBenefitTypeAndAStoryReportsItsEventsAndOpensItsLink() {
        val token = app.getString(R.string.peltedor_token)
        StoriesEndpoints.addGroup(server, token, "group-1", "Summer sports", listOf("sport"),
            arrayOf("story-1", "Swimming", "https://example.com/swim"), arrayOf("story-2", "Running", null))
        StoriesEndpoints.addGroup(server, token, "group-2", "Lunch deals", listOf("lunch"), arrayOf("story-3", "Pizza", null))
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoveryFragment()).commitNow()

        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        val bar = waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.find(PeltedorView::class.java)?.takeIf { it.groups.isNotEmpty() }
        }
        assertEquals(listOf("Summer sports"), bar.texts())

        bar.find(TextView::class.java)!!.performClick()
        val viewer = ShadowDialog.getLatestDialog()
        viewer.window!!.decorView.find(Button::class.java) { it.text == "Open" }!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://example.com/swim"), opened.action to opened.data)
        viewer.window!!.decorView.find(Button::class.java) { it.text == "Close" }!!.performClick()

        assertEquals(
            listOf(AnalyticsEvent.PELTEDOR_GROUP_OPENED to mapOf(AnalyticsParam.SOURCE to "user"),
                AnalyticsEvent.PELTEDOR_STORY_OPENED to mapOf(AnalyticsParam.STORY_GROUP_ID to "group-1", AnalyticsParam.STORY_ID to "story-1"),
                AnalyticsEvent.PELTEDOR_STORY_SEEN to mapOf(AnalyticsParam.STORY_GROUP_ID to "group-1", AnalyticsParam.STORY_ID to "story-1"),
                AnalyticsEvent.PELTEDOR_STORY_ACTION to mapOf(AnalyticsParam.SOURCE to "cta"),
                AnalyticsEvent.PELTEDOR_GROUP_CLOSED to mapOf(AnalyticsParam.SOURCE to "action_closed")),
            tracked.filter { it.first.name.startsWith("PELTEDOR") })
    }

    private fun <T : View> View.find(type: Class<T>, match: (T) -> Boolean = { true }): T? {
        if (type.isInstance(this) && match(type.cast(this)!!)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type, match)?.let { return it }
        return null
    }

    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString()) else if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()

    private fun <T> waitFor(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; backend calls ${server.calls}")
    }
}
