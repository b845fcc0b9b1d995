/*
 * Runs the rating prompt end to end under Robolectric against BackendRule's server. paid takes a
 * user through an on-site payment on the main screen and returns the activity once it shows the
 * confirmation screen. The first test answers the prompt with feedback and reads what the server
 * received. The second gives a positive rating and waits for an analytics event. The third sends
 * PaymentEvents straight to StrategyTrigger and records each RatingConfiguration that configFlow
 * emits. PaymentStateMachine carries the payment count: paid seeds it through setDelay, and the
 * first test reads it back as limit.
 */
package app.rating

import android.view.MotionEvent
import android.view.View
import app.calmetia.state.PaymentStateMachine
import backend.DiscoveryEndpoints
import backend.UserEndpoints
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.MainActivity
import fi.velriria.mobile.common.view.ConfirmationSliderMotionLayout
import fi.velriria.mobile.common.view.TouchListeningConstraintLayout
import org.junit.Assert.assertEquals
import analytics.AnalyticsEvent
import app.di.PaymentEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.crashlytics.CrashlyticsTree
import norsalia.RatingConfiguration
import triggers.StrategyTrigger
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import testsupport.BackendRule
import testsupport.ComposeScreen
import testsupport.ComposeScreen.waitUntil
import testsupport.MainScreen
import testsupport.TestBackend
import testsupport.texts
import timber.log.Timber

/** The rating prompt after payments (AfterPaymentRatingStrategy, QrPaymentRatingStrategy) and its feedback sheet. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {

    @get:Rule
    val backend = BackendRule()

    /** A user who paid [paidBefore] times before pays 20.00 at a site, as OnSitePaymentTest pays: merchant info -> keypad -> slid to pay. */
    private fun paid(paidBefore: Int): MainActivity {
        // Uses the same coordinates that discoveryAt opens the main screen at below.
        DiscoveryEndpoints.addSite(backend.server, 42L, "Gym", "sport", 60.17, 24.94)
        val activity = MainScreen.discoveryAt(backend.server, 60.17, 24.94)
        // Set after the activity starts and before the payment, so this payment is number
        // paidBefore + 1; with paid(4) it is the fifth.
        GlobalContext.get().get<PaymentStateMachine>().setDelay(paidBefore)
        // Re-read from the window on each call.
        val screen = { activity.window.decorView }
        MainScreen.openSite(activity, "Gym")
        waitUntil({ texts(screen()).toString() }) { texts(screen()).contains("Pay another amount") }
        // findViewsWithText fills the list with the views whose text matches; first() throws if
        // there are none.
        ArrayList<View>().also { screen().findViewsWithText(it, "Pay another amount", View.FIND_VIEWS_WITH_TEXT) }.first().performClick()
        // Both the payment destination and its keypad button must be there before the key presses
        // below.
        waitUntil({ texts(screen()).toString() }) { activity.navController.currentDestination?.id == R.id.screenPayment && activity.findViewById<View>(R.id.keyboard_button2) != null }
        // Keys 2 and then 0 enter 20, the 20.00 of this payment.
        activity.findViewById<View>(R.id.keyboard_button2).performClick()
        activity.findViewById<View>(R.id.keyboard_button0).performClick()
        val motion = activity.findViewById<ConfirmationSliderMotionLayout>(R.id.slider_button_motion_root)
        // The slider is moved only once it is fully shown, at alpha 1.
        waitUntil({ texts(screen()).toString() }) { motion.alpha == 1f }
        motion.transitionToEnd()
        waitUntil({ "slider at ${motion.progress}" }) { motion.currentState == motion.endState }
        (motion.parent as TouchListeningConstraintLayout).onInterceptTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // After the slider reaches its end, an ACTION_UP goes to the parent layout's
        // onInterceptTouchEvent; only then is the confirmation screen awaited.
        waitUntil({ texts(screen()).toString() }) { activity.navController.currentDestination?.id == R.id.screenConfirmation }
        return activity
    }

    @Test
    fun theFifthPaymentAsksForARatingWhoseFeedbackReachesTheServer() {
        // Four earlier payments make this one the fifth.
        val activity = paid(4)
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "How do you like the app?" in ComposeScreen.texts(activity) }
        // This choice is checked below as rating value 2.
        ComposeScreen.click(activity, "So-so")
        ComposeScreen.type(activity, "Your feedback (optional)", "Slow to load")
        ComposeScreen.click(activity, "Send")
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "Your feedback helps us make the app better." in ComposeScreen.texts(activity) }

        // single() asserts that exactly one feedback post reached the server.
        val sent = UserEndpoints.feedback(backend.server).single()
        // The trigger type names the after-payment prompt, not the QR one.
        assertEquals("after_payment", sent.getAsJsonObject("trigger")["type"].asString)
        val feedback = sent.getAsJsonArray("feedbacks")[0].asJsonObject
        assertEquals("Slow to load", feedback["message"].asString)
        assertEquals(2, feedback.getAsJsonObject("rating")["value"].asInt)
        // The count starts again after the prompt.
        assertEquals(0, GlobalContext.get().get<PaymentStateMachine>().limit)
    }

    @Test
    fun aPositiveRatingOpensTheStoresReviewWhoseStartIsTracked() {
        // Filled by the analytics module loaded below; the callback's second argument is ignored.
        val tracked = mutableListOf<AnalyticsEvent>()
        loadKoinModules(TestBackend.analytics { event, _ -> tracked.add(event) })
        val activity = MainScreen.discoveryAt(backend.server, 60.17, 24.94)
        val trigger = GlobalContext.get().get<StrategyTrigger>()
        // Five completed and confirmation-shown pairs go straight to the trigger, with no real
        // payment, to reach the prompt.
        repeat(5) { trigger.onPaymentEvent(PaymentEvent.PAYMENT_COMPLETED); trigger.onPaymentEvent(PaymentEvent.PAYMENT_CONFIRMATION_SHOWN) }
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "How do you like the app?" in ComposeScreen.texts(activity) }
        ComposeScreen.click(activity, "Great")
        ComposeScreen.click(activity, "Send")
        waitUntil({ ComposeScreen.texts(activity).toString() }) { "We're glad you like the app." in ComposeScreen.texts(activity) }
        // The store isn't here, so its review request fails and logs an error, which Crashlytics,
        // without its component under Robolectric, can't take.
        Timber.forest().filterIsInstance<CrashlyticsTree>().forEach(Timber::uproot)
        ComposeScreen.click(activity, "Close")
        // The store's review runs until the screen goes; its start is tracked when it begins.
        waitUntil({ tracked.toString() }) { AnalyticsEvent.RATING_NATIVE_START in tracked }
    }

    @Test
    fun onSitePaymentsAskForTheOverallRatingEveryFifthTimeAndAQrPaymentForItsOwn() {
        // Taken from the global context; this test starts no activity.
        val trigger = GlobalContext.get().get<StrategyTrigger>()
        val asked = mutableListOf<RatingConfiguration>()
        // Dispatchers.Unconfined starts the collector at once on this thread, so configFlow is
        // already collected before the first event is sent.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { trigger.configFlow().collect { asked += it } }
        // One payment is a completed event followed by its confirmation-shown event, in that
        // order.
        val pay = { completed: PaymentEvent, shown: PaymentEvent -> trigger.onPaymentEvent(completed); trigger.onPaymentEvent(shown) }

        repeat(4) { pay(PaymentEvent.PAYMENT_COMPLETED, PaymentEvent.PAYMENT_CONFIRMATION_SHOWN) }
        // Four on-site payments produce no prompt.
        assertEquals(emptyList<RatingConfiguration>(), asked)
        pay(PaymentEvent.PAYMENT_COMPLETED, PaymentEvent.PAYMENT_CONFIRMATION_SHOWN)
        // The fifth produces exactly one AfterPaymentRatingConfiguration.
        assertEquals(listOf(AfterPaymentRatingStrategy.AfterPaymentRatingConfiguration.INSTANCE), asked)

        pay(PaymentEvent.QR_PAYMENT_COMPLETED, PaymentEvent.QR_PAYMENT_CONFIRMATION_SHOWN)
        // The first QR payment already gives the QR configuration, so the QR prompt does not wait
        // on the on-site count.
        assertEquals(QrPaymentRatingStrategy.AfterQrPaymentRatingConfiguration.INSTANCE, asked.last())
        // The next QR rating waits for five more QR payments.
        pay(PaymentEvent.QR_PAYMENT_COMPLETED, PaymentEvent.QR_PAYMENT_CONFIRMATION_SHOWN)
        // Still two items, so the second QR payment adds nothing.
        assertEquals(2, asked.size)
        // The job belongs to a scope not tied to the test, so it is cancelled here.
        collecting.cancel()
    }
}
