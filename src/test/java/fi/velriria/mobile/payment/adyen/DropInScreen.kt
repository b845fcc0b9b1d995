package fi.velriria.mobile.payment.adyen

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.adyen.checkout.dropin.internal.ui.DropInActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.ComposeScreen.waitUntil
import testsupport.awaitValue
import testsupport.texts

/**
 * The drop-in stand-in that a screen of the activity started: the app's service bound to it, a card
 * number typed and paid, and the 3-D Secure step that the card asks for answered by the button
 * named actionAnswer ("Confirm" or "Refuse").
 */
object DropInScreen {
    /** The drop-in the activity started, with the app's service bound to it. */
    fun open(activity: Activity): DropInActivity {
        val started = awaitValue("drop-in") { shadowOf(activity).peekNextStartedActivityForResult() }.intent
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(started.getStringExtra(DropInActivity.SERVICE)!!) as Class<Service>).create().get()
        shadowOf(activity.application).setComponentNameAndServiceForBindService(ComponentName(activity, service.javaClass), service.onBind(null))
        return Robolectric.buildActivity(DropInActivity::class.java, started).setup().get()
    }

    fun payByCard(activity: Activity, cardNumber: String, actionAnswer: String? = null) {
        val dropIn = open(activity)
        val started = shadowOf(activity).peekNextStartedActivityForResult().intent
        val form = (dropIn.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        form.filterIsInstance<EditText>().single().setText(cardNumber)
        form.filterIsInstance<Button>().single().performClick()
        actionAnswer?.let { answer ->
            val buttons = { ArrayList<View>().also { dropIn.window.decorView.findViewsWithText(it, answer, View.FIND_VIEWS_WITH_TEXT) } }
            waitUntil({ texts(dropIn.window.decorView).toString() }) { buttons().isNotEmpty() }
            buttons().single().performClick()
        }
        waitUntil({ texts(dropIn.window.decorView).toString() }) { dropIn.isFinishing }
        shadowOf(activity).receiveResult(started, shadowOf(dropIn).resultCode, shadowOf(dropIn).resultIntent)
    }
}
