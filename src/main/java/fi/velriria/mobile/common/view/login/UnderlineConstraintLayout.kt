/*
 * Draws a horizontal line through the layout's vertical centre, with a downward V under the centre
 * of the country-prefix child, on top of the children. The child is found in onMeasure, so
 * dispatchDraw depends on a measure pass having run first; drawUnderline turns the line off.
 */
package fi.velriria.mobile.common.view.login

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import fi.eventbrokers.sporttipassimobile.R

class UnderlineConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val referenceViewId = R.id.loginInputsCountryPrefix
    private lateinit var referenceView: View

    /**
     * peakHeight is the V's depth and segmentWidth its base width, twice the depth, both in dp
     * until init scales them. Example: at density 2 the depth is 8.48dp, giving 16.96px, and the
     * base is 33.92px.
     */
    private var peakHeight = 4f * 2.12f
    private var segmentWidth = 2 * peakHeight
    private var horizontalMargin = 16f

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.backgroundsLightQuaternary)
        strokeWidth = 2.25f
        isAntiAlias = true
    }

    var drawUnderline = true

    init {
        // The sizes above are in dp; convert them to pixels
        val density = context.resources.displayMetrics.density
        peakHeight *= density
        segmentWidth *= density
        horizontalMargin *= density
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        if (!drawUnderline) return

        val y = (height / 2).toFloat()
        // Left end of the V, half its width before the reference child's horizontal centre, so the
        // tip falls under that centre.
        val startX = (referenceView.left + referenceView.width / 2) - segmentWidth / 2f


        // Left part of the line, from the margin to the start of the V.
        canvas.drawLine(horizontalMargin, y, startX, y, paint)

        // The two legs meet at y + peakHeight; screen y grows downward, so the V points down.
        canvas.drawLine(
            startX,
            y,
            startX + segmentWidth / 2f,
            y + peakHeight,
            paint
        )
        canvas.drawLine(
            startX + segmentWidth / 2f,
            y + peakHeight,
            startX + segmentWidth,
            y,
            paint
        )

        canvas.drawLine(
            startX + segmentWidth,
            y,
            width - horizontalMargin,
            y,
            paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The lookup happens here rather than in init, because the children are not yet inflated
        // when init runs.
        referenceView = findViewById(referenceViewId)
    }

}
