/*
 * Lays out a rating item by resizing its icon and caption from the item's own width on every
 * layout change, and sets uniform text autosizing on the caption.
 */
package fi.velriria.mobile.userrating

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.AutoSizeableTextView
import fi.velriria.mobile.common.view.DimensionUtils
import userratingview.CaptionLookup
import userratingview.IconLookup

class UserRatingItemView : LinearLayout {

    /**
     * The lookup runs once, on first access inside the layout listener, and its result is cached
     * even when it is null.
     */
    private val icon: View? by lazy(IconLookup(this))
    private val caption: View? by lazy(CaptionLookup(this))

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0) {

        // Sizes the icon and caption to the item's width
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val width = this.width

            (icon)?.let {
                val layoutParams = it.layoutParams
                // Width and height both use the item width minus DimensionUtils.dp(32), so the
                // icon stays square as the item resizes.
                layoutParams.width = (width - DimensionUtils.dp(32))
                layoutParams.height = (width - DimensionUtils.dp(32))
                it.layoutParams = layoutParams
            }

            (caption)?.let {
                val layoutParams = it.layoutParams
                // The caption is narrower than the item by DimensionUtils.dp(24) and has a fixed
                // height of DimensionUtils.dp(16).
                layoutParams.width = (width - DimensionUtils.dp(24))
                layoutParams.height = DimensionUtils.dp(16)
                it.layoutParams = layoutParams
            }

            (caption as TextView).apply {
                // Text scales in 1sp steps between 9sp and 14sp, and before O_MR1 this only
                // applies when the view implements AutoSizeableTextView.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setAutoSizeTextTypeUniformWithConfiguration(9, 14, 1, TypedValue.COMPLEX_UNIT_SP)
                } else if (this is AutoSizeableTextView) {
                    (this as AutoSizeableTextView).setAutoSizeTextTypeUniformWithConfiguration(9, 14, 1, TypedValue.COMPLEX_UNIT_SP)
                }
            }
        }
    }
}
