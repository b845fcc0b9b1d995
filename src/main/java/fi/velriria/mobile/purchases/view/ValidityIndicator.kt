/*
 * Draws a horizontal strip of four columns, each a stack of logo images, and scrolls those images
 * downward in endless looping animations while showValidityAnimation is true. The columns and
 * images are built lazily in onMeasure the first time a usable width is known, and rowCount is
 * fixed then. Turning the flag on goes through scheduleValidityAnimation, which waits until
 * children exist and the last image has been laid out, because startValidityAnimations reads real
 * view heights. needsLayoutCheck carries a pending start from the setter to the next measure pass,
 * and turning the flag off cancels the animation on each image.
 */
package fi.velriria.mobile.purchases.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.descendants
import animation.AnimationListener
import fi.eventbrokers.sporttipassimobile.R
import kotlin.math.ceil
import kotlin.math.max

class ValidityIndicator constructor (context: Context, attrs: AttributeSet) : LinearLayout(context, attrs, 0) {
    private val marginPx: Float
    private val verticalPadding : Int
    private val logoDrawable : Drawable?

    private var phaseOffset = 0L
    private var rowCount = 0
    private var needsLayoutCheck: Boolean = false

    init {
        // The 16 px base is scaled by an integer division of the density, so 480 dpi gives 480/160
        // = 3 and a 48 px margin, while 420 dpi truncates to 2 and gives 32 px.
        marginPx = 16f * (context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT)
        verticalPadding = (marginPx / 2).toInt()
        logoDrawable = context.getDrawable(R.drawable.ic_velriria_logo)
        orientation = HORIZONTAL
    }

    private val animationListener = AnimationListener(this)

    /**
    * Creates the looping logo animations; the first two columns get their own,
    * the others reuse them by even or odd index
    */
    private fun startValidityAnimations() {
        val indicatedAnimsEven = mutableListOf<TranslateAnimation>()
        val indicatedAnimsOdd = mutableListOf<TranslateAnimation>()
        children.forEachIndexed { rowIndex, row ->
            (row as ViewGroup).children.forEachIndexed { colIndex, view ->
                if(view is ImageView) {
                    // Adding this fraction to 1.0 below makes each image move down by the
                    // indicator's height plus its own height.
                    val viewHeightFraction = view.height.toFloat() / this.height
                    val anim: TranslateAnimation
                    // Here rowIndex is the index of a direct child (a column) and colIndex is the
                    // index of an image within that column.
                    if(rowIndex < 2) { // Only the first two create animations, the rest share them
                        anim = TranslateAnimation(
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_PARENT, 0f,
                            Animation.RELATIVE_TO_SELF, 0.0f,
                            Animation.RELATIVE_TO_PARENT, 1.0f + viewHeightFraction
                        )
                        val child = (children.first() as ViewGroup).children.first()
                        val itemSize = child.height.toFloat()
                        val animationDurationMS = 4500f

                        val parentHeight = (this@ValidityIndicator.height + itemSize)
                        // Each image index shifts the start by the time the animation takes to
                        // move one image height; with the indicator 500 px high and images 100 px,
                        // 4500 / 600 * 100 = 750 ms, so image 2 starts at 1500 ms.
                        var animOffset = (animationDurationMS / parentHeight * itemSize).toLong() * colIndex
                        phaseOffset = ((itemSize - this.height) / parentHeight * animationDurationMS).toLong()

                        if(rowIndex % 2 == 0) {
                            // With rowCount 5 this subtracts 4500 * 0.1 = 450 ms, so image 2 of
                            // column 0 starts at 1050 ms instead of 1500 ms, staggering it against
                            // column 1.
                            animOffset -= (animationDurationMS * (0.5 / rowCount.toFloat())).toLong() // Half offset for even rows
                        }
                        anim.duration = animationDurationMS.toLong()
                        anim.repeatCount = Animation.INFINITE
                        anim.interpolator = LinearInterpolator()
                        anim.startOffset = animOffset.toLong()
                        anim.setAnimationListener(animationListener)

                        if(rowIndex % 2 == 0)
                            indicatedAnimsEven.add(anim)
                        else
                            indicatedAnimsOdd.add(anim)
                    } else {
                        // Columns from index 2 on reuse the animation of column 0 or column 1 at
                        // the same image index and move in step with it; the index is valid
                        // because every column holds rowCount images.
                        anim = if(rowIndex % 2 == 0)
                            indicatedAnimsEven[colIndex]
                        else
                            indicatedAnimsOdd[colIndex]
                    }
                    view.animation = anim
                }
            }
        }
        // The union is a set, so each distinct animation is started once even though the later
        // columns share them.
        indicatedAnimsEven.union(indicatedAnimsOdd).forEach { it.startNow() }
    }

    /**
     * Starts the animations, deferred until the children exist, or cancels them
     */
    var showValidityAnimation: Boolean = false
        set(value) {
            field = value
            if(value)
                scheduleValidityAnimation()
            else {
                // Turning the flag off cancels every image's animation; the animations stay
                // attached to the views.
                descendants.filter { it is ImageView }.forEach {
                    it.animation?.cancel()
                }
            }
        }

    private fun scheduleValidityAnimation() {
        // Before onMeasure has built the columns there is nothing to animate, so the request is
        // remembered and retried from onMeasure.
        if(childCount == 0) {
            needsLayoutCheck = true
            return
        }
        needsLayoutCheck = false
        // The last image of the last column is used as the probe: once it has a completed layout,
        // the heights read by startValidityAnimations are real.
        this
            .children.filterIsInstance<FrameLayout>().lastOrNull()
            ?.children
            ?.filterIsInstance<ImageView>()?.lastOrNull()
            ?.let { view ->
                if (view.isLaidOut && !view.isLayoutRequested) {
                    startValidityAnimations()
                } else {
                    // Otherwise the start waits for that image's next layout pass.
                    view.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            l: Int,
                            t: Int,
                            r: Int,
                            b: Int,
                            oldL: Int,
                            oldT: Int,
                            oldR: Int,
                            oldB: Int
                        ) {
                            // Removing the listener first makes it one-shot, so later layout
                            // changes do not restart the animations.
                            v.removeOnLayoutChangeListener(this)
                            startValidityAnimations()
                        }
                    })
                }
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Children are built only once, on the first measure with a width of at least 4 px; later
        // size changes keep the original columns and rowCount.
        if(childCount == 0 && width / 4 > 0) {
            // Example: width 400 gives 100 * 1.1 = 110 px per item and 110 / 0.93 ≈ 118.3 px
            // height; with height 500, ceil(4.23) gives 5 rows, and rowCount is never below 2.
            val itemWidth = ceil((width/4) * 1.1f).toInt()
            val itemHeight = itemWidth / 0.93

            val rows = ceil(height / itemHeight).toInt()
            rowCount = max(rows, 2)

            for(i in 0 until 4) {
                val column = FrameLayout(context)
                // Each column spans the full measured height of the indicator.
                val lp = LayoutParams(itemWidth, height)
                if (i != 0) {
                    lp.marginStart = (marginPx).toInt() // Space between images
                } else {
                    lp.setMargins(0, 0, 0, 0)
                }
                // Columns are shifted left by 30% of an item width, -33 px for 110 px items.
                column.translationX = itemWidth * -0.3f
                column.layoutParams = lp
                column.id = i

                // Create a stack of rows, enough to fill the children across the indicator
                for(j in 0 until rowCount) {
                    // All images in a column sit at the same top-left spot of the FrameLayout;
                    // they are separated on screen only by their animations' start offsets.
                    val view = ImageView(column.context)
                    view.scaleType = ImageView.ScaleType.FIT_CENTER
                    val layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight.toInt())
                    view.setPadding(0, verticalPadding, 0, verticalPadding)
                    // Each image starts one item height above its slot, so its movement begins out
                    // of view above the top edge.
                    view.translationY = -itemHeight.toFloat()
                    view.apply {
                        setImageDrawable(logoDrawable)
                        this.layoutParams = layoutParams
                    }
                    view.id = View.generateViewId()
                    column.addView(view)
                }
                this.addView(column)
            }
        }

        // Re-trigger animations if we now have outstanding layout check requiring a relayout
        if(this.showValidityAnimation && needsLayoutCheck) {
            // Retries a start deferred while childCount was 0; the views were just added and are
            // not laid out yet, so this normally takes the layout-listener path.
            scheduleValidityAnimation()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
