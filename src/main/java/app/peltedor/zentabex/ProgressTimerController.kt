/*
 * Drives a seek bar that shows how far playback of the current story item has progressed, using a
 * countdown timer. Assigning a non-null item places the lazily built seek bar into the layout and
 * resets all state. startProgress then launches a timer from a given elapsed time. Each tick moves
 * the bar and reports time through onTimeUpdated unless seeking. When the timer finishes, state is
 * reset before onTimeCompleted runs.
 */
package app.peltedor.zentabex

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSeekBar
import app.display.CountdownTimer
import app.media2.StoryCondition
import com.fentavio.peltedor.zentabex.config.PeltedorZentaBexConfig
import fi.eventbrokers.sporttipassimobile.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

@SuppressLint("ResourceType")
class ProgressTimerController(
    val layout: ViewGroup,
    val config: PeltedorZentaBexConfig
) {

    var progressTimer: CountdownTimer? = null
    var isRunning: Boolean = false
    /**
     * This is the fallback duration in milliseconds, which startProgress reapplies whenever no
     * duration is given.
     */
    var durationMs: Long = 7000L
    var elapsedMs: Long = 0
    /**
     * While this is true, ticks skip both the bar update and onTimeUpdated, though the timer
     * itself keeps running.
     */
    var isSeeking: Boolean = false
    /**
     * Both lateinit callbacks must be assigned before the first tick or finish, or accessing them
     * throws.
     */
    lateinit var onTimeUpdated: StoryPairRefHandler
    lateinit var onTimeCompleted: HideProgressAction
    var onPause: LongValueHandler? = null
    var onResume: CloseStoryAction? = null
    var onItemChanged: ShowStoryAction? = null
    var onLayerReady: StoryTimeRefHandler? = null

    /**
     * Created on first access. The background layer is tinted with the style's background color or
     * the second story progress color. The progress layer uses the style's progress color or the
     * first.
     */
    val seekBar: AppCompatSeekBar by lazy {
        AppCompatSeekBar(layout.context, null).apply {
            val progressDrawable = layout.context.getDrawable(R.drawable.reels_video_seek_bar) as LayerDrawable?
            val backgroundProgressDrawable = progressDrawable?.findDrawableByLayerId(android.R.id.background) as Drawable
            backgroundProgressDrawable.colorFilter = PorterDuffColorFilter(
                config.peltedorStyle?.seekBarBackgroundColor ?: config.story.progressBarColor[1],
                PorterDuff.Mode.SRC_IN
            )
            val progressProgressDrawable = progressDrawable?.findDrawableByLayerId(android.R.id.progress) as Drawable
            progressProgressDrawable.colorFilter = PorterDuffColorFilter(
                config.peltedorStyle?.seekBarProgressColor ?: config.story.progressBarColor[0],
                PorterDuff.Mode.SRC_IN
            )
            this.progressDrawable = progressDrawable
            thumb = layout.context.getDrawable(R.drawable.reels_video_seek_bar_thumb)

            setPadding(
                layout.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_left_padding),
                layout.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_top_padding),
                layout.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_right_padding),
                layout.resources.getDimensionPixelSize(R.dimen.reels_seek_bar_gap_bottom_padding)
            )
            setOnSeekBarChangeListener(SeekBarChangeListener(this@ProgressTimerController))
        }
    }

    private val itemObserver = object : ObservableProperty<StoryCondition?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: StoryCondition?, newValue: StoryCondition?) {
            layout.run {
                if (newValue == null) return@run
                removeAllViews()
                // The layout params come reflectively from the (Int, Int) constructor and mean
                // full width with wrapped height.
                addView(seekBar, LinearLayout.LayoutParams::class.java
                    .getConstructor(Int::class.java, Int::class.java)
                    .newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                resetProgress()
            }
        }
    }

    internal var peltedorItem: StoryCondition? by itemObserver

    /**
     * Example: elapsedTime 3500 with a null duration gives durationMs 7000. With max 1000, the bar
     * starts at 500, ticks every 7 ms, and runs 3500 ms.
     */
    fun startProgress(elapsedTime: Long, duration: Long?) {
        isRunning = true
        elapsedMs = elapsedTime
        durationMs = duration ?: 7000L

        // Multiplying by 1f makes the division floating point, so a fraction such as 0.5 is not
        // truncated to zero.
        seekBar.progress = (((elapsedMs * 1f) / durationMs) * seekBar.max).toInt()

        progressTimer = CountdownTimer(
            context = layout.context,
            countDownInterval = durationMs / seekBar.max,
            totalDuration = (durationMs - elapsedTime)
        ).apply {
            onFinish = {
                resetProgress()
                onTimeCompleted()
            }
            // The tick value is added to elapsedMs. For example, a tick of 700 after a 3500 start
            // sets progress to 600 and reports 4200 of 7000.
            onTick = {
                if (!isSeeking) {
                    seekBar.progress =
                        ((((elapsedMs * 1f) + it) / durationMs) * seekBar.max).toInt()
                    onTimeUpdated(it + elapsedMs, durationMs)
                }
            }
            start()
        }
    }

    /**
     * The callbacks are cleared after cancel, so a cancelled timer cannot reach this controller.
     * Setting max to 1000 also fixes the tick interval that startProgress derives.
     */
    fun resetProgress() {
        progressTimer?.cancel()
        progressTimer?.onFinish = null
        progressTimer?.onTick = null
        progressTimer = null
        seekBar.progress = 0
        seekBar.max = 1000
        elapsedMs = 0
        isRunning = false
    }
}
