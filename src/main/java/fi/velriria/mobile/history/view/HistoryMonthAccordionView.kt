/*
 * A card that inflates the month cell layout into itself and mirrors the assigned month into that
 * binding and into accessibility metadata. Setting month rebuilds the spoken description from the
 * month title plus a loading, expanded or collapsed state, and relabels the click action as expand
 * or collapse. That action only calls the view's own click handler, so the actual toggling happens
 * in whatever click listener the owner attaches.
 */
package fi.velriria.mobile.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import fi.eventbrokers.sporttipassimobile.R
import app.history.databinding.HistoryMonthCellBinding
import app.history.epoxy.HistoryMonth
import androidx.core.view.accessibility.AccessibilityViewCommand

class HistoryMonthAccordionView constructor(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val binding: HistoryMonthCellBinding
    var shouldShowActiveIndicator: Boolean = false
        set(value) {
            binding.showActiveIndicator = value
            field = value
        }

    var month: HistoryMonth? = null
        set(value) {
            binding.month = value

            val titleHistoryAccordion = context.getString(R.string.a11y_history_month)
            // A null month gives an empty title, and the state part below is empty as well.
            val titleMonth = value?.let { context.getString(it.titleRes) } ?: ""
            // Loading takes priority over the expanded flag, so a month that is loading and
            // expanded is read only as loading.
            val titleA11y = if (value?.isLoading == true) {
                context.getString(R.string.common_loading)
            } else if (value?.isExpanded == true) {
                monthDescription(value, true)
            } else if (value?.isExpanded == false) {
                monthDescription(value, false)
            } else {
                ""
            }

            contentDescription = context.getString(
                R.string.a11y_history_accordion_description,
                titleHistoryAccordion,
                titleMonth,
                titleA11y
            )
            // The label is the opposite of the current state: an expanded month offers "collapse"
            // and any other value, null included, offers "expand".
            ViewCompat.replaceAccessibilityAction(
                this,
                AccessibilityActionCompat.ACTION_CLICK, context.getString(
                    if (value?.isExpanded == true) {
                        R.string.a11y_action_collapse
                    } else R.string.a11y_action_expand
                ),
                AccessibilityViewCommand { view, _ -> view.callOnClick() }
            )
            field = value
        }

    init {
        binding =
            HistoryMonthCellBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    /**
     * Joins the month's label and the localized state word with one space, giving the label
     * followed by the expanded or collapsed wording.
     */
    private fun monthDescription(month: HistoryMonth, expanded: Boolean): String {
        return String.format(
            "%s %s", month.label(context),
            context.getString(
                if (expanded) {
                    R.string.a11y_state_expanded
                } else {
                    R.string.a11y_state_collapsed
                }
            )
        )
    }
}
