package testsupport

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Reads and clicks the Compose screens of an activity (and its shown dialogs) by their texts. */
object ComposeScreen {

    @JvmStatic
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Clicks what shows the text (a button, a row), once it shows enabled. */
    @JvmStatic
    fun click(activity: Activity, text: String) = act(activity, text, SemanticsActions.OnClick) { it() }

    /** Types the value into the field labelled with the text, once it shows. */
    @JvmStatic
    fun type(activity: Activity, label: String, value: String) = act(activity, label, SemanticsActions.SetText) { it(AnnotatedString(value)) }

    /** Clicks what the text describes (an icon button, a switch), once it shows. */
    @JvmStatic
    fun clickDescribed(activity: Activity, description: String) =
        act(activity, description, SemanticsActions.OnClick, { it.config.getOrNull(SemanticsProperties.ContentDescription) }) { it() }

    private fun <T : Function<Boolean>> act(activity: Activity, text: String, key: SemanticsPropertyKey<AccessibilityAction<T>>, labels: (SemanticsNode) -> List<Any>? = { it.config.getOrNull(SemanticsProperties.Text) }, run: (T) -> Unit) {
        var node: SemanticsNode? = null
        var disabled = false
        waitUntil({ "\"$text\" ${if (disabled) "is disabled" else "not"} among ${texts(activity)}" }) {
            val shown = nodes(activity).filter { labels(it)?.any { t -> t.toString() == text } == true && key in it.config }
            // A user can't act on a disabled node: wait for it to be enabled.
            node = shown.firstOrNull { SemanticsProperties.Disabled !in it.config }
            disabled = node == null && shown.isNotEmpty()
            node != null
        }
        run(node!!.config[key].action!!)
        // The screen draws what the action changes on the next frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Types a PIN on the PIN keypad once it shows. */
    @JvmStatic
    fun enterPin(activity: Activity, pin: String) {
        waitUntil({ texts(activity).toString() }) { texts(activity).contains("1") }
        pin.forEach { digit -> click(activity, digit.toString()) }
    }

    /** Runs the main looper until the condition holds (60 s at most; then fails with the state). */
    @JvmStatic
    fun waitUntil(state: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out: " + state() }
            idle()
            Thread.sleep(20)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @JvmStatic
    fun nodes(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { composeRoots(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
