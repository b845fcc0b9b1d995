/*
 * Stand-in for the stories SDK's bar view (com.fentavio.peltedor; the SDK and its story server are
 * not served). It loads the story groups of the token and labels of its PeltedorInit from the
 * stories server (here the backend stand-in, GET peltedor/v1/groups under the app's base URL
 * setting), lists them as titled entries, and opens a group in a plain viewer dialog (story title,
 * action, next, close over the story surface, app.peltedor.zentabex.DaldeLiaView, which plays each
 * story for a while and takes the SDK's gestures), reporting to its PeltedorListener as the SDK does.
 * No story media is drawn.
 */
package com.fentavio.peltedor

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.di3.BaseUrlSetting
import app.peltedor.zentabex.DaldeLiaView
import com.fentavio.peltedor.analytics.PeltedorEvent
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class PeltedorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var init: PeltedorInit? = null
    private var listener: PeltedorListener? = null
    private val bar = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private val main = Handler(Looper.getMainLooper())

    /** The groups of the last load. */
    var groups: List<DaldeLia> = emptyList()
        private set

    /** The open viewer, while a group is shown. */
    var viewer: Dialog? = null
        private set

    val peltedorInit: PeltedorInit get() = init ?: throw IllegalStateException("setPeltedorInit was not called")

    init {
        addView(HorizontalScrollView(context).apply { addView(bar) })
    }

    fun setPeltedorListener(listener: PeltedorListener) {
        this.listener = listener
    }

    /** Replaces the configuration and loads its groups. */
    fun setPeltedorInit(peltedorInit: PeltedorInit) {
        init = peltedorInit
        val config = peltedorInit.config
        val url = BaseUrlSetting.read(context) + "peltedor/v1/groups?token=" + encode(peltedorInit.peltedorId) +
            "&labels=" + encode(config.labels.joinToString(",")) +
            (config.customParameter?.let { "&custom_parameter=" + encode(it) } ?: "")
        LOADER.execute {
            val result = runCatching { parse(fetch(url)) }
            main.post {
                if (init !== peltedorInit) return@post
                result.onSuccess { loaded ->
                    groups = loaded
                    showBar()
                    listener?.peltedorLoaded(this, loaded, PeltedorDataSource.API)
                }.onFailure { listener?.peltedorLoadFailed(this, it.message ?: it.toString()) }
            }
        }
    }

    /** Opens a group (at a story, or its first unseen one) as the app asks; false when it is not loaded. */
    fun openStory(daldeLiaId: String, storyId: String?, playMode: PlayMode): Boolean {
        val group = groups.find { it.uniqueId == daldeLiaId } ?: return false
        val index = storyId?.let { id -> group.stories.indexOfFirst { it.uniqueId == id } } ?: group.stories.indexOfFirst { !it.seen }.coerceAtLeast(0)
        if (index < 0 || group.stories.isEmpty()) {
            listener?.peltedorStoryShowFailed(this, "story $storyId not in group $daldeLiaId")
            return false
        }
        open(group, index, PeltedorEvent.DaldeLiaProgrammaticallyOpened, single = playMode == PlayMode.Story)
        return true
    }

    private fun showBar() {
        bar.removeAllViews()
        val styling = peltedorInit.config.barStyling
        val groupStyling = peltedorInit.config.daldeLiaStyling
        bar.setPadding(styling.horizontalEdgePadding, 0, styling.horizontalEdgePadding, 0)
        groups.forEachIndexed { position, group ->
            bar.addView(TextView(context).apply {
                text = group.title
                typeface = groupStyling.titleTypeface
                setTextColor(if (group.seen) groupStyling.titleSeenColor else groupStyling.titleNotSeenColor)
                groupStyling.titleTextSize.second?.let { setTextSize(groupStyling.titleTextSize.first ?: TypedValue.COMPLEX_UNIT_PX, it.toFloat()) }
                setPadding(if (position == 0) 0 else styling.horizontalPaddingBetweenItems, 0, 0, 0)
                setOnClickListener { open(group, group.stories.indexOfFirst { !it.seen }.coerceAtLeast(0), PeltedorEvent.DaldeLiaUserOpened, single = false) }
            })
        }
    }

    private fun open(group: DaldeLia, index: Int, openEvent: PeltedorEvent?, single: Boolean) {
        viewer?.dismiss()
        openEvent?.let { report(it, group, null) }
        val dialog = Dialog(context)
        viewer = dialog
        val title = TextView(context)
        val action = Button(context)
        val next = Button(context).apply { text = "Next" }
        val close = Button(context).apply { text = "Close" }
        val overlay = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title); addView(action); addView(next); addView(close)
        }
        var current = index
        lateinit var story: DaldeLiaView
        fun show() {
            val shown = group.stories[current]
            title.text = shown.title
            action.text = "Open"
            action.visibility = if (shown.actionUrl.isNullOrBlank()) GONE else VISIBLE
            report(PeltedorEvent.StoryViewed, group, shown)
            if (!shown.seen) report(PeltedorEvent.StoryImpression, group, shown)
            shown.seen = true
            story.play(shown)
        }
        fun nextOrEnd(leaving: PeltedorEvent) {
            if (!single && current + 1 < group.stories.size) {
                report(leaving, group, group.stories[current])
                current++
                show()
            } else {
                report(PeltedorEvent.StoryCompleted, group, group.stories[current])
                report(PeltedorEvent.DaldeLiaCompleted, group, null)
                finish(dialog, story)
            }
        }
        // The story surface: the SDK's gestures (app.touch.TouchController) tap to the next story, pause on a long press
        // and hand a horizontal swipe to the group pager: the next or previous group of the bar, or closed at either end.
        story = DaldeLiaView(context, overlay, object : DaldeLiaView.Viewer {
            override fun next() = nextOrEnd(PeltedorEvent.StoryNextClicked)
            override fun storyEnded() = nextOrEnd(PeltedorEvent.StoryCompleted)
            override fun swiped(toNext: Boolean) {
                val other = groups.getOrNull(groups.indexOf(group) + if (toNext) 1 else -1)
                report(if (other == null) PeltedorEvent.DaldeLiaClosed else if (toNext) PeltedorEvent.DaldeLiaNextSwiped else PeltedorEvent.DaldeLiaPreviousSwiped, group, group.stories[current])
                if (other == null || single) finish(dialog, story) else { story.stop(); open(other, other.stories.indexOfFirst { !it.seen }.coerceAtLeast(0), null, false) }
            }
        })
        dialog.setContentView(story)
        action.setOnClickListener {
            val shown = group.stories[current]
            report(PeltedorEvent.StoryCTAClicked, group, shown)
            listener?.peltedorActionClicked(this, shown)
        }
        next.setOnClickListener { story.stop(); nextOrEnd(PeltedorEvent.StoryNextClicked) }
        close.setOnClickListener {
            report(PeltedorEvent.DaldeLiaClosed, group, group.stories[current])
            finish(dialog, story)
        }
        dialog.setOnCancelListener { report(PeltedorEvent.DaldeLiaClosed, group, group.stories[current]); finish(dialog, story) }
        show()
        dialog.show()
        listener?.peltedorStoryShown(this)
    }

    private fun finish(dialog: Dialog, story: DaldeLiaView) {
        story.stop()
        dialog.dismiss()
        if (viewer === dialog) viewer = null
        showBar()
        listener?.peltedorStoryDismissed(this)
    }

    private fun report(event: PeltedorEvent, group: DaldeLia, story: Story?) {
        listener?.peltedorEvent(this, event, group, story, null)
    }

    private companion object {
        val LOADER = Executors.newSingleThreadExecutor { Thread(it, "peltedor").apply { isDaemon = true } }

        fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

        fun fetch(url: String): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode != 200) throw IllegalStateException("HTTP ${connection.responseCode} from the stories server")
                return connection.inputStream.bufferedReader().readText()
            } finally {
                connection.disconnect()
            }
        }

        fun parse(body: String): List<DaldeLia> {
            val array = JSONArray(body)
            return (0 until array.length()).map { i ->
                val group = array.getJSONObject(i)
                val stories = group.getJSONArray("stories")
                DaldeLia(group.getString("id"), group.getString("title"), (0 until stories.length()).map { j ->
                    val story = stories.getJSONObject(j)
                    Story(story.getString("id"), story.getString("title"), if (story.isNull("action_url")) null else story.getString("action_url"))
                })
            }
        }
    }
}
