/*
 * ConstraintLayout that shows a text with a show more/less toggle. Tapping the container flips the
 * private expanded state, which shows or hides the text, swaps the label and content description,
 * and rotates the chevron. The expandableText and textEnabled properties push non-null values into
 * the binding.
 */
package fi.velriria.mobile.merchantinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.merchantinfo.databinding.ExpandableTextBinding
import fi.eventbrokers.sporttipassimobile.R
import listeners.TextLongClickListener
import app.ui.setVisibleGone

class ShowMoreView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(
    context,
    attrs
) {
    private val binding = ExpandableTextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts collapsed, matching the content description set in init.
     */
    private var expanded: Boolean = false

    var textEnabled: Boolean? = null
        set(value) {
            field = value

            value?.let {
                // This sets the binding's own variable, not the private setExpanded, so neither
                // the expanded field nor the label changes.
                binding.setExpanded(it)
            }
        }

    private fun setExpanded(value: Boolean) {
        // Repeating the current state returns early, so the chevron animation does not restart.
        if (value == expanded) return

        binding.showMoreLessText.run { setVisibleGone(this, value) }
        val labelTextResId = if (value) R.string.merchant_info_show_less else R.string.merchant_info_show_more
        binding.labelText.text = context.getText(labelTextResId)
        val containerContentDescriptionResId = if (value) {
            R.string.merchant_info_show_less_description
        } else {
            R.string.merchant_info_show_more_description
        }
        binding.containerLayout.contentDescription = context.getText(containerContentDescriptionResId)

        // Rotation is absolute: 180 degrees when expanded and 0 when collapsed, so repeated
        // toggles never accumulate.
        binding.chevronImage.animate()
            .rotation(if (value) 180f else 0f)
            .start()

        expanded = value
    }

    var expandableText: String? = null
        set(value) {
            field = value
            // A null value leaves the previously bound text in place.
            value?.let {
                binding.setText(value)
            }
        }

    init {
        binding
            .also {
                it.containerLayout.setOnClickListener {
                    setExpanded(expanded.not())
                }
                it.showMoreLessText.setOnLongClickListener(TextLongClickListener(context, it.showMoreLessText))

                // The initial description is the collapsed one, consistent with expanded being
                // false.
                it.containerLayout.contentDescription = context.getText(R.string.merchant_info_show_more_description)
            }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
