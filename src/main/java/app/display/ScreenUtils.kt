/*
 * Converts dp values to pixels and derives a screen rectangle plus a 16:9 rectangle that fits
 * inside it. The dp conversions read the system display metrics. The screen rectangle is only
 * filled by initScreenRect, so that call must come before getScreenRect, screenRectPx or
 * getRect16x9 is read. On newer SDKs the height leaves out cutout and system-bar insets, while
 * older SDKs use the raw display size.
 */
package app.display

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import compat.CutoutInsets
import kotlin.math.roundToInt
import ui.SystemBarInsets

object ScreenUtils {
    @Suppress("DEPRECATION")
    private val displayMetrics by lazy { Resources.getSystem().displayMetrics }

    @Suppress("DEPRECATION")
    fun dpToPx(dp: Int): Float {
        // The scale is densityDpi over the default density, so 480 dpi gives 3 and 10 dp becomes
        // 30f; unlike dpToPxRounded, the result is not rounded.
        val density = Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
        return dp * density
    }

    /**
     * Converts a number representing Density-independent Pixels (DP) into Pixels (PX), based on the current
     * screen density scaling.
     *
     * @param dp    The number to convert in DP
     * @return number in PX
     */
    fun dpToPxRounded(dp: Number) = (dp.toFloat() * displayMetrics.density).roundToInt()

    /**
     * Reading this before initScreenRect has run throws UninitializedPropertyAccessException.
     */
    lateinit var screenRectPx: Rect
        private set

    fun getScreenRect() = screenRectPx

    @Suppress("DEPRECATION")
    fun initScreenRect(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val metrics =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics
            // The insets are taken ignoring visibility, so cutout and system-bar heights are
            // subtracted even while the bars are hidden.
            screenRectPx =
                Rect(
                    0, 0,
                    metrics.bounds.width(),
                    metrics.bounds.height() - metrics.windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.displayCutout()
                    )
                        .let { CutoutInsets.cutoutHeight(it) } - metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).let { SystemBarInsets.systemBarsHeight(it) })
        } else {
            context.resources.displayMetrics.let {
                screenRectPx = Rect(0, 0, it.widthPixels, it.heightPixels)
            }
        }
    }

    /**
     * A screen taller than 16:9 keeps its width and gets height width*16/9, so 1080x2400 gives
     * 1080x1920; a wider screen keeps its height and gets width height*9/16.
     */
    fun getRect16x9() = if ((getScreenRect().height().toFloat() / getScreenRect().width()) >= (16f / 9f)) {
        Rect(0, 0, getScreenRect().width(), (getScreenRect().width() * (16f / 9f)).toInt())
    } else {
        Rect(0, 0, (getScreenRect().height() / (16f / 9f)).toInt(), getScreenRect().height())
    }
}
