/*
 * Drives the discovery tab's stories bar end to end under Robolectric. Each test adds story groups
 * to the test server, hosts DiscoveryFragment in a bare FragmentActivity through openBar, and then
 * works the story viewer dialog with clicks, synthetic touches and main-looper time. Analytics
 * calls reach tracked through the Koin module loaded in setUp, and the tests compare that ordered
 * list of event-parameter pairs. The first and last tests go on past the bar: they follow a
 * story's link through the launcher into MainActivity's navigation. touch reads the latest dialog,
 * so it needs a viewer that is already open.
 */
package fi.velriria.mobile.discovery.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import backend.DiscoveryEndpoints
import backend.StoriesEndpoints
import com.fentavio.peltedor.PeltedorView
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.discovery.DiscoveryFragment
import fi.velriria.mobile.launcher.LauncherActivity
import fi.velriria.mobile.launcher.StartRun
import app.calmetia.state.PaymentStateMachine
import app.peltedor.zentabex.DaldeLiaView
import app.security.AccessToken
import app.security.TokenExpiryStatus
import backend.DataEndpoints
import domain.user.Country
import domain.user.DalmeRiaState
import domain.user.User
import org.koin.core.context.GlobalContext
import tokenrefresh.TokenStorage
import java.time.Duration
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.BackendRule
import testsupport.MainScreen
import testsupport.TestBackend
import testsupport.awaitValue
import testsupport.texts

/** The stories bar of the discovery tab, from the program's start (MainApplication), against the stories server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PeltedorBarViewTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * This is a getter, so backend.server is read on each use and not when the test class is
     * constructed.
     */
    private val server get() = backend.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Holds every analytics call in the order it was made, as an event and its parameter map.
     * Tests compare the list whole or clear it to start afresh.
     */
    private val tracked = mutableListOf<Pair<AnalyticsEvent, Map<AnalyticsParam, Any?>>>()

    @Before
    fun setUp() {
        // The analytics facade, recorded here.
        loadKoinModules(TestBackend.analytics { event, parameters -> tracked += event to parameters })
    }

    @After
    fun tearDown() {
        // Clears the process-wide WorkManager instance, so the next test's fresh application does
        // not reuse one bound to this test.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun theBarShowsTheGroupsOfTheBenefitTypeAndAStoryReportsItsEventsAndItsLinkOpensItsScreen() {
        // The groups are registered under the token taken from the app's own resources.
        val token = app.getString(R.string.peltedor_token)
        // group-1 has two stories. Only the first, story-1, has a link; story-2's link is null.
        StoriesEndpoints.addGroup(server, token, "group-1", "Summer sports", listOf("sport"),
            arrayOf("story-1", "Swimming", "fi.velriria://balances"), arrayOf("story-2", "Running", null))
        // group-2 carries only the lunch tag. The assertion below expects the bar to leave it out
        // and show only group-1's title.
        StoriesEndpoints.addGroup(server, token, "group-2", "Lunch deals", listOf("lunch"), arrayOf("story-3", "Pizza", null))
        val (activity, bar) = openBar()
        assertEquals(listOf("Summer sports"), texts(bar))

        // find returns the first TextView in depth-first order, which is taken as the first
        // group's entry. Clicking it opens the viewer dialog on story-1.
        bar.find(TextView::class.java)!!.performClick()
        val viewer = ShadowDialog.getLatestDialog()
        // story-1 has a link, so its viewer offers Open. Clicking it starts a VIEW intent on that
        // link, which the shadow records as the next started activity.
        viewer.window!!.decorView.find(Button::class.java) { it.text == "Open" }!!.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("fi.velriria://balances"), opened.action to opened.data)
        // Close ends the group and yields the last event, with source action_closed.
        viewer.window!!.decorView.find(Button::class.java) { it.text == "Close" }!!.performClick()

        // Only the PELTEDOR events are compared, so other analytics of the discovery tab do not
        // disturb the order. The order is: group opened by the user, story-1 opened and seen, the
        // call to action, and finally the group closed.
        assertEquals(
            listOf(AnalyticsEvent.PELTEDOR_GROUP_OPENED to mapOf(AnalyticsParam.SOURCE to "user"),
                AnalyticsEvent.PELTEDOR_STORY_OPENED to mapOf(AnalyticsParam.STORY_GROUP_ID to "group-1", AnalyticsParam.STORY_ID to "story-1"),
                AnalyticsEvent.PELTEDOR_STORY_SEEN to mapOf(AnalyticsParam.STORY_GROUP_ID to "group-1", AnalyticsParam.STORY_ID to "story-1"),
                AnalyticsEvent.PELTEDOR_STORY_ACTION to mapOf(AnalyticsParam.SOURCE to "cta"),
                AnalyticsEvent.PELTEDOR_GROUP_CLOSED to mapOf(AnalyticsParam.SOURCE to "action_closed")),
            tracked.filter { it.first.name.startsWith("PELTEDOR") })

        // The story's link is the app's own: the launcher takes it and, for a signed-in user, opens its screen on the main screen.
        assertEquals(LauncherActivity::class.java.name, app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        // A session from the server: a refresh token and an access token. Both go into the
        // TokenStorage and PaymentStateMachine held in Koin's global context, so the launcher
        // starts with them.
        val (refresh, access) = DataEndpoints.openSession(server, 3600)
        GlobalContext.get().get<TokenStorage>().setRefreshToken(refresh)
        GlobalContext.get().get<PaymentStateMachine>().apply {
            // The user's dalmeRia state is COMPLETED, and the access token counts as refreshed
            // until an hour from now.
            setCallback(User(1, "employee", "Anna", "Virtanen", Country.FINLAND, dalmeRia = DalmeRiaState.COMPLETED))
            setRequest(AccessToken(access, TokenExpiryStatus.Refreshed(ZonedDateTime.now().plusHours(1))))
        }
        // The launcher runs with the intent the story opened. handOff is the intent it starts next
        // and must be non-null.
        val handOff = StartRun.launch(opened).handOff!!
        // The hand-off targets MainActivity and carries the link unchanged in its deeplink extra.
        assertEquals(MainActivity::class.java.name to "fi.velriria://balances", handOff.component?.className to handOff.getStringExtra("deeplink"))
        // setup takes the activity through create, start and resume. The assertion then expects
        // navigation to have reached the balances screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, handOff).setup().get()
        assertEquals(R.id.screenBalances, main.navController.currentDestination?.id)

        // A merchant's link: the launcher hands its id to the discovery tab, which opens the merchant info.
        DiscoveryEndpoints.addSite(server, 61L, "Padel Center", "sport", 60.17, 24.94)
        // The id 61 in the link is the site just added, so the merchant info can load that site
        // from the server.
        val merchantLink = StartRun.launch(Intent(Intent.ACTION_VIEW, Uri.parse("fi.velriria://merchantinfo/61"))).handOff!!
        val merchant = Robolectric.buildActivity(MainActivity::class.java, merchantLink).setup().get()
        // The destination and the site's name are checked together, so a merchant info screen
        // without the loaded site does not pass.
        awaitValue("merchant info") { merchant.takeIf { it.navController.currentDestination?.id == R.id.screenMerchantInfo && "Padel Center" in texts(it.window.decorView) } }
    }

    @Test
    fun aTapOnTheOpenStoryShowsTheNextAndASwipeLeavesTheGroupForTheNext() {
        val token = app.getString(R.string.peltedor_token)
        StoriesEndpoints.addGroup(server, token, "group-1", "Summer sports", listOf("sport"), arrayOf("story-1", "Swimming", null), arrayOf("story-2", "Running", null))
        StoriesEndpoints.addGroup(server, token, "group-2", "Autumn sports", listOf("sport"), arrayOf("story-3", "Hiking", null))
        openBar().second.find(TextView::class.java)!!.performClick()
        // The list is cleared so that only the events caused by the touches are compared.
        tracked.clear()

        // A tap, with down and up both at x 500 and no move. The viewer closes story-1 with source
        // action_next and opens story-2 of the same group.
        touch(500f, upAt = 500f)
        assertEquals(listOf(AnalyticsEvent.PELTEDOR_STORY_CLOSED to mapOf(AnalyticsParam.SOURCE to "action_next"),
            AnalyticsEvent.PELTEDOR_STORY_OPENED to mapOf(AnalyticsParam.STORY_GROUP_ID to "group-1", AnalyticsParam.STORY_ID to "story-2"),
            AnalyticsEvent.PELTEDOR_STORY_SEEN to mapOf(AnalyticsParam.STORY_GROUP_ID to "group-1", AnalyticsParam.STORY_ID to "story-2")), tracked)
        tracked.clear()

        // A swipe from 500 to 300, 200 pixels to the left. The viewer closes the whole group with
        // source action_next and opens group-2's first story, story-3.
        touch(500f, upAt = 300f)
        assertEquals(listOf(AnalyticsEvent.PELTEDOR_GROUP_CLOSED to mapOf(AnalyticsParam.SOURCE to "action_next"),
            AnalyticsEvent.PELTEDOR_STORY_OPENED to mapOf(AnalyticsParam.STORY_GROUP_ID to "group-2", AnalyticsParam.STORY_ID to "story-3"),
            AnalyticsEvent.PELTEDOR_STORY_SEEN to mapOf(AnalyticsParam.STORY_GROUP_ID to "group-2", AnalyticsParam.STORY_ID to "story-3")), tracked)
    }

    @Test
    fun aLongPressHoldsTheStoryAndItsOverlayUntilTheFingerLifts() {
        StoriesEndpoints.addGroup(server, app.getString(R.string.peltedor_token), "group-1", "Summer sports", listOf("sport"),
            arrayOf("story-1", "Swimming", null), arrayOf("story-2", "Running", null))
        openBar().second.find(TextView::class.java)!!.performClick()
        val story = ShadowDialog.getLatestDialog().window!!.decorView.find(DaldeLiaView::class.java)!!
        // Child 1 of the story view is the overlay, and the overlay's child 0 is the title. The
        // test depends on that child order.
        val overlay = story.getChildAt(1) as ViewGroup
        val title = overlay.getChildAt(0) as TextView

        // A down with no up, so the finger stays on the surface.
        story.binding.reelsView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 800f, 0))
        // Twice a story's time passes while the finger is held. The overlay is hidden and the
        // title is still story-1's, so the story timer does not advance during the hold.
        idle(DaldeLiaView.STORY_MILLIS * 2)
        assertEquals(View.INVISIBLE to "Swimming", overlay.visibility to title.text.toString())

        // Lifting the finger shows the overlay at once, before any time has passed.
        story.binding.reelsView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500f, 800f, 0))
        assertEquals(View.VISIBLE, overlay.visibility)
        // One story's time after the lift moves on to story-2, so the timer runs again.
        idle(DaldeLiaView.STORY_MILLIS)
        assertEquals("Running", title.text.toString())
    }

    @Test
    fun aStoryLinkHandedToTheLauncherOpensItsStoryOnceTheDiscoveryTabShowsTheBar() {
        StoriesEndpoints.addGroup(server, app.getString(R.string.peltedor_token), "group-1", "Summer sports", listOf("sport"),
            arrayOf("story-1", "Swimming", null), arrayOf("story-2", "Running", null))
        val link = Intent(app, LauncherActivity::class.java).putExtra("deeplink", " app.example://peltedor?g=group-1&s=story-2&play=s")

        val main = MainScreen.discoveryAt(server, 60.1880, 24.9262, link)

        // Waits for a dialog that is actually showing; the story opens only once the tab's bar has
        // loaded.
        val viewer = awaitValue("story viewer") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // The viewer opens straight on story-2, not the group's first story. With no link, the
        // story offers Next where story-1 offered Open.
        assertEquals(listOf("Running", "Next", "Close"), texts(viewer.window!!.decorView))
        // A group opened from the link reports source programatically, where a tap on the bar
        // reported user.
        assertEquals(AnalyticsEvent.PELTEDOR_GROUP_OPENED to mapOf(AnalyticsParam.SOURCE to "programatically"), tracked.first())
        // Consumed: the tab's next resume does not open it again.
        assertNull(main.intent.getStringExtra("deeplink"))
    }

    /** Opens the discovery tab and waits for its stories bar to show the stand-in's groups. */
    private fun openBar(): Pair<FragmentActivity, PeltedorView> {
        // The permissions are granted before the fragment is added, so the tab starts with them.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow makes the fragment's views exist for the findViewById right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, DiscoveryFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.discoveryEpoxyRecycler)
        return activity to awaitValue("stories bar") {
            // The list is measured and laid out at 1080 by 4000 pixels on each try, so it binds
            // rows and the bar's row can be found. The block gives null until the bar holds
            // groups.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            list.find(PeltedorView::class.java)?.takeIf { it.groups.isNotEmpty() }
        }
    }

    /** A quick touch on the open story's surface, from x to upAt (a tap where they are the same). */
    private fun touch(x: Float, upAt: Float) {
        // The touch surface is the reels view of the story view in the latest dialog.
        val surface = ShadowDialog.getLatestDialog().window!!.decorView.find(DaldeLiaView::class.java)!!.binding.reelsView
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 800f, 0))
        // A MOVE is sent only when the finger travels. For x 500 and upAt 300 the events are DOWN
        // at 500, MOVE at 300 and UP at 300, at event times 0, 50 and 100 ms.
        if (upAt != x) surface.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, upAt, 810f, 0))
        surface.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, upAt, 810f, 0))
    }

    /**
     * Advances the main looper's clock by millis and runs the tasks that fall due in that span.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Searches depth-first, parent before children. It returns this view if it is of type and
     * passes match, otherwise the first hit among the children in order, otherwise null.
     */
    private fun <T : View> View.find(type: Class<T>, match: (T) -> Boolean = { true }): T? {
        if (type.isInstance(this) && match(type.cast(this)!!)) return type.cast(this)
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(type, match)?.let { return it }
        return null
    }
}
