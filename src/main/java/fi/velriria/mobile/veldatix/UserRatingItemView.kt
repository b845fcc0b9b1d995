package fi.velriria.mobile.veldatix

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import fi.velriria.mobile.common.view.Dimens
import i2.b
import i2.j_2

/**
 * On every layout change the icon is resized to a square based on this view's width
 * and the caption is stretched to the width.
 * - Text will have max size of 14sp & min of 9sp to adapt the width of this view
 */
class UserRatingItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    private val icon: View? by lazy {
        findViewById<View>(R.id.icon_holder)
    }
    private val caption: View? by lazy {
        findViewById<View>(R.id.caption_holder)
    }

    companion object {
        fun resizeChildren(itemView: UserRatingItemView) {
            val maxWidth = itemView.width
            itemView.icon?.let { icon ->
                icon.updateLayoutParams {
                    // Height uses the same value as width, keeping the icon square. If
                    // Dimens.dp(32) is 64 px, a 200 px item gets a 136 × 136 px icon.
                    width = maxWidth - Dimens.dp(32)
                    height = maxWidth - Dimens.dp(32)
                }
            }
            itemView.caption?.let { caption ->
                caption.updateLayoutParams {
                    // The caption is 24 dp narrower than the item and 16 dp tall.
                    width = maxWidth - Dimens.dp(24)
                    height = Dimens.dp(16)
                }
            }
            (itemView.caption as TextView).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    // Auto-sizing runs from 9 sp to 14 sp in 1 sp steps, so the text shrinks to
                    // fit the caption width.
                    j_2.c.f(
                        /* textView */ this,
                        /* autoSizeMinTextSize */ 9,
                        /* autoSizeMaxTextSize */ 14,
                        /* autoSizeTextGranularity */ 1,
                        /* unit */ TypedValue.COMPLEX_UNIT_SP
                    )
                } else if (this is b) {
                    (this as b).setAutoSizeTextTypeUniformWithConfiguration(
                        /* autoSizeMinTextSize */ 9,
                        /* autoSizeMaxTextSize */ 14,
                        /* autoSizeStepGranularity */ 1,
                        /* unit */ TypedValue.COMPLEX_UNIT_SP
                    )
                }
            }
        }
    }

    init {
        // Resizing runs after every layout change, so the children follow this view's current
        // width.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            resizeChildren(this)
        }
    }
}
