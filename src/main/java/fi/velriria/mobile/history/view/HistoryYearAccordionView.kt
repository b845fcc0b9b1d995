/*
 * A card showing a year heading whose collapsed flag drives both the chevron binding and what
 * accessibility services announce. Setting collapsed rebuilds the content description from the
 * year and state, relabels the click action and marks the card as a polite live region. The click
 * action only calls the view's click handler.
 */
package fi.velriria.mobile.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import fi.eventbrokers.sporttipassimobile.R
import app.history.databinding.HistoryYearChevronBinding
import androidx.core.view.accessibility.AccessibilityViewCommand

class HistoryYearAccordionView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val binding:HistoryYearChevronBinding

    var year: String? = null
        set(value) {
            binding.year = value
            field = value
        }

    // The default true is stored without running the setter, so there is no description or action
    // label until the first assignment.
    var collapsed: Boolean = true
        set(value) {
            binding.collapsed = value
            // Reads the current year, so year should be set before collapsed, or the description
            // carries a stale or null year.
            contentDescription = context.getString(
                R.string.a11y_history_accordion_description,
                context.getString(R.string.a11y_history_year),
                year,
                context.getString(
                    if (value) {
                        R.string.a11y_state_collapsed
                    } else R.string.a11y_state_expanded
                )
            )
            // The label is the opposite of the state: a collapsed card offers "expand".
            ViewCompat.replaceAccessibilityAction(
                this,
                AccessibilityActionCompat.ACTION_CLICK, context.getString(
                    if (value) {
                        R.string.a11y_action_expand
                    } else R.string.a11y_action_collapse
                ),
                AccessibilityViewCommand { view, _ -> view.callOnClick() }
            )
            // A polite live region lets screen readers announce the changed description once they
            // are idle.
            accessibilityLiveRegion = ACCESSIBILITY_LIVE_REGION_POLITE
            field = value
        }

    init {
        binding = HistoryYearChevronBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }
}
