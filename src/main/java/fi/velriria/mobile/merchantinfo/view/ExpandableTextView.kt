/*
 * Setting originalText derives a shortened and a full form and shows whichever matches collapsed.
 * A click runs toggle, which measures the other form's height at the current width and animates
 * from the current height to it through ExpandHeightUpdater and ExpandCollapseListener.
 */
package fi.velriria.mobile.merchantinfo.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.expandabletext.ExpandCollapseListener
import app.expandabletext.ExpandHeightUpdater

/**
 * A long text shown shortened; a tap shows it whole or shortens it again, its height animated
 * between the two (ExpandHeightUpdater, ExpandCollapseListener).
 */
class ExpandableTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun interface ToggleListener {
        fun onToggle(expanded: Boolean)
    }

    var toggleListener: ToggleListener? = null

    /** Shown shortened; during an animation, the state it left. */
    var collapsed = true

    /** The state the running animation ends in. */
    var targetCollapsed = true

    var expandedText: CharSequence? = null
    var collapsedText: CharSequence? = null

    var originalText: String? = null
        set(value) {
            field = value
            expandedText = value
            // A 200-character text becomes its first 150 characters, trailing whitespace trimmed,
            // plus "…"; 150 or fewer keep the text unchanged, so both forms are equal.
            collapsedText = value?.takeIf { it.length > COLLAPSED_CHARACTERS }?.let { it.take(COLLAPSED_CHARACTERS).trimEnd() + "…" } ?: value
            // New text keeps the current collapsed state.
            text = if (collapsed) collapsedText else expandedText
        }

    init {
        setOnClickListener { toggle() }
    }

    private fun toggle() {
        // Equal forms, for short or null text, leave nothing to toggle.
        if (collapsedText == expandedText) return
        val animator = ValueAnimator.ofInt(height, heightOf(if (collapsed) expandedText else collapsedText))
        animator.addUpdateListener(ExpandHeightUpdater(this))
        animator.addListener(ExpandCollapseListener(this))
        animator.start()
        collapsed = !collapsed
        // The listener receives the new state: true after expanding.
        toggleListener?.onToggle(!collapsed)
    }

    private fun heightOf(shown: CharSequence?): Int {
        val current = text
        text = shown
        // The exact current width with an unbounded height yields the height the text needs at
        // that width.
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // Restores the shown text so measuring doesn't switch it.
        text = current
        return measuredHeight
    }

    private companion object {
        const val COLLAPSED_CHARACTERS = 150
    }
}
