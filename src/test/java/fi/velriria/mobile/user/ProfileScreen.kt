package fi.velriria.mobile.user

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import backend.StubServer
import backend.UserEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.otp.v2.OneTimePasswordFragment
import testsupport.ComposeScreen
import testsupport.MainScreen
import testsupport.awaitValue
import testsupport.texts
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL

/** The main screen's profile tab (testsupport.MainScreen) and the screens that its buttons open. */
object ProfileScreen {

    fun open(server: StubServer): MainActivity {
        // Crashlytics (MainApplication's error log tree) can't run here: error logs, such as the
        // settings' push token fetch without Play services, stay out of it.
        Timber.uprootAll()
        val activity = MainScreen.start(server).get()
        activity.binding.bottomNavigation.selectedItemId = R.id.user
        awaitDestination(activity, R.id.screenUser)
        return activity
    }

    /** Clicks the innermost shown view with a click listener whose texts hold [text]. */
    fun click(activity: MainActivity, text: String) = awaitValue("button $text") {
        views(activity.window.decorView).lastOrNull { it.isShown && it.hasOnClickListeners() && text in texts(it) }
    }.performClick()

    fun awaitDestination(activity: MainActivity, id: Int) = awaitValue("${activity.resources.getResourceEntryName(id)}, at ${activity.navController.currentDestination}") {
        activity.navController.currentDestination?.takeIf { it.id == id }
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** On the code step of an e-mail or phone change: a wrong code shows its message and clears the inputs, then the code sent to [target] returns to the edit details. */
    fun answerTheCodeSentTo(activity: MainActivity, server: StubServer, target: String) {
        awaitDestination(activity, R.id.screenUserOtp)
        val code = awaitValue("code sent") { UserEndpoints.outbox(server).lastOrNull { it["target"] == target }?.get("code") as String? }
        val otp = awaitValue("code step") {
            activity.supportFragmentManager.findFragmentById(R.id.navHostContainer)!!.childFragmentManager.fragments.filterIsInstance<OneTimePasswordFragment>().firstOrNull()
        }

        otp.binding.otpDigit1.setText(if (code == "111111") "222222" else "111111")
        awaitValue("wrong code message") { "The code is wrong. Check it and try again.".takeIf { it in texts(otp.binding.root) } }

        awaitValue("inputs cleared") { otp.otpInputs.all { it.text.isNullOrEmpty() }.takeIf { it } }
        otp.binding.otpDigit1.setText(code)
        awaitDestination(activity, R.id.screenEditInfo)
    }

    /**
     * The security flow's strong authentication: its information step, then the provider's page in
     * the web view, whose answer (the stand-in's: identified, or refused with pin.strongAuthRefused)
     * sends the browser back to the app's link.
     */
    fun identifyAtTheProvider(activity: MainActivity) {
        awaitDestination(activity, R.id.screenPin)
        ComposeScreen.click(activity, "Identify yourself")
        val webView = awaitValue("the provider's page") { views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl != null } }
        val page = (URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, page.getHeaderField("Location")))
    }
}
