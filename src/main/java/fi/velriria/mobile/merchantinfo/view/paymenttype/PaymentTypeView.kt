/*
 * A collapsible header that inflates MerchantHeaderBinding into itself and shows or hides the
 * descendant with id expandableView. A tap on the container and the container's accessibility
 * click action both go through setExpanded, which updates visibility, rotates the icon, stores the
 * new state, notifies onExpansionListener and rebuilds the accessibility info. The accessibility
 * action label and the content description both come from the shared expanded flag and the title
 * resource, so they must be refreshed after either one changes.
 */
package fi.velriria.mobile.merchantinfo.view.paymenttype

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.merchantinfo.databinding.MerchantHeaderBinding
import app.ui.setVisibleGone
import fi.eventbrokers.sporttipassimobile.R
import logging.AppLogger

class PaymentTypeView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    fun interface OnExpansionListener {
        fun onExpansionChanged(expanded: Boolean)
    }

    private val binding =
        MerchantHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lookup waits until the first toggle, so it searches the whole finished hierarchy. Lazy
     * caches its result, so a null result is also kept for later calls.
     */
    private val expandableViewLazy = lazy { findViewById<View>(R.id.expandableView) }

    init {
        // make the container toggle the expansion state
        binding.container.setOnClickListener { setExpanded(!expanded) }
    }

    /**
     * Starts true, so the first tap calls setExpanded(false) and collapses the section.
     */
    private var expanded: Boolean = true

    private fun getExpandableView(): View? {
        return expandableViewLazy.value
    }

    private fun setExpanded(expanded: Boolean) {
        // This early return stops repeated calls with the same state from animating the icon again
        // or notifying the listener twice.
        if (expanded == this.expanded) {
            // do nothing
            return
        }

        val expandableView = getExpandableView()
        // Without a matching view, only the icon, the state and the accessibility info change.
        expandableView?.let { setVisibleGone(it, expanded) }

        //set disclosure indicator state
        binding.iconImage.animate().rotation(
            when (expanded) {
                // Expanded means 0 degrees and collapsed means 180, so each toggle turns the icon
                // by half a turn from its current rotation.
                true -> 0.0f
                false -> 180.0f
            }
        ).start()

        // The state is stored before the listener and updateAccessibility run, so both read the
        // new value.
        this.expanded = expanded

        onExpansionListener?.onExpansionChanged(expanded)

        updateAccessibility()
    }

    /**
     * A non-null id goes to binding.setLabelColor. A null is stored without touching the binding.
     * The content description is rebuilt in both cases, so it can drop the title.
     */
    var paymentTypeTitle: Int? = null
        set(value) {
            // only set new value if non-null
            value?.let { binding.setLabelColor(it) }
            field = value
            updateContentDescription()
        }

    /**
     * Null is stored but leaves the binding's previous value in place.
     */
    var paymentTypeNewLabel: Boolean? = null
        set(value) {
            // only set new value if non-null
            value?.let { binding.setFavourite(it) }
            field = value
        }

    var paymentTypeIcon: Int? = null
        set(value) {
            // only set new value if non-null
            value?.let { binding.setIcon(context.getDrawable(it)) }
            field = value
        }

    var onExpansionListener: OnExpansionListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // This call runs only when the view is inflated from XML. A view built in code has no
        // action label until updateAccessibility is called or the view is first toggled.
        updateAccessibility()
    }

    /**
     * Replaces the container's default click action. The label names the collapse action while
     * expanded and the expand action while collapsed. The command toggles through setExpanded,
     * just like a tap, and returns true to mark the action as handled.
     */
    fun updateAccessibility() {

        // set up accessibility action
        ViewCompat.replaceAccessibilityAction(
            binding.container,
            AccessibilityActionCompat.ACTION_CLICK,
            context.getString(
                when (expanded) {
                    true -> R.string.a11y_action_collapse
                    false -> R.string.a11y_action_expand
                }
            ),
            AccessibilityViewCommand { _, _ ->
                setExpanded(!expanded)
                true
            }
        )

        updateContentDescription()
    }

    fun updateContentDescription() {
        // If the title resolves to "Card" and the state string is "expanded", the result is "Card
        // expanded". With no title, the format starts with a space, which trim removes.
        binding.container.contentDescription = String.format(
            "%s %s",
            paymentTypeTitle?.let { context.getString(it) } ?: "",
            context.getString(
                when (expanded) {
                    true -> R.string.a11y_state_expanded
                    false -> R.string.a11y_state_collapsed
                }
            )
        ).trim()

        AppLogger.debug("updateContentDescription %s", contentDescription)
    }
}
