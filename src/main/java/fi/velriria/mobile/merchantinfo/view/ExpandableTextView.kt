package fi.velriria.mobile.merchantinfo.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A long text shown in a few lines; a tap shows it whole or shortens it again. */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun interface ToggleListener {
        fun onToggle(expanded: Boolean)
    }

    var toggleListener: ToggleListener? = null
    private var expanded = false

    var originalText: String? = null
        set(value) {
            field = value
            text = value
        }

    init {
        maxLines = COLLAPSED_LINES
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
            toggleListener?.onToggle(expanded)
        }
    }

    private companion object {
        const val COLLAPSED_LINES = 3
    }
}
