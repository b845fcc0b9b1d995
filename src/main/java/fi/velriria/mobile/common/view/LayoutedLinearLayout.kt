package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Provide LinearLayout layout listener (as ordinary Views do) to be notified of updated layout
 * */
class LayoutedLinearLayout(
    context: Context,
    set: AttributeSet?,
) : LinearLayout(context, set, 0) {
    interface OnLayoutListener {
        fun onLayouted(layout: LayoutedLinearLayout)
    }

    var onLayoutListener: OnLayoutListener? = null

    override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int,
    ) {
        // Calling super first means the listener sees children already placed. It fires on every
        // layout pass, even when changed is false.
        super.onLayout(changed, l, t, r, b)
        onLayoutListener?.onLayouted(this)
    }
}
