/*
 * Shows the user's location as a row with an icon, a label and an action button. The constructor
 * reads six styled attributes that choose the icon and text resources and a light or dark color
 * scheme. Later, setLocation maps a Resource<Coordinates> onto the label text, icon, accessibility
 * description and button visibility. Button clicks go to currentLocationEnabledListener, which is
 * looked up at click time.
 */
package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.ActionButtonBinding
import fi.eventbrokers.sporttipassimobile.R
import location.Coordinates
import resource.ErrorType
import domain.resource.Resource
import app.resourceids.ResourceIds
import support.formatText
import support.resolveText
import support.resourceText

class CurrentLocationView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view. It is
     * declared before init, which uses it.
     */
    private val binding = ActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var currentLocationEnabledListener: (() -> Unit)? = null

    /**
     * These defaults are overwritten in init, where the same values serve as fallbacks when an
     * attribute is absent.
     */
    private var availableIcon = R.drawable.ic_location_available
    private var unavailableIcon = R.drawable.ic_location_unavailable
    private var disabledTextRes = R.string.location_disabled_banner_text
    private var fallbackIcon = R.drawable.ic_location_unavailable
    private var undeterminedTextRes = R.string.location_geocoder_undetermined

    init {
        val (iconView, labelView, button) = with(binding) {
            Triple(actionIcon, actionLabel, actionButton)
        }
        // Index 0 holds a boolean and indices 1 to 5 hold resource ids. The array is recycled only
        // after all six reads.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.colorAttrIds)
        availableIcon = typedArray.getResourceId(1, R.drawable.ic_location_available)
        unavailableIcon = typedArray.getResourceId(2, R.drawable.ic_location_unavailable)
        disabledTextRes = typedArray.getResourceId(3, R.string.location_disabled_banner_text)
        fallbackIcon = typedArray.getResourceId(4, R.drawable.ic_location_unavailable)
        undeterminedTextRes = typedArray.getResourceId(5, R.string.location_geocoder_undetermined)
        // An absent attribute counts as light mode.
        val lightMode = typedArray.getBoolean(0, true)
        if (lightMode) {
            setBackgroundColor(context.getColor(R.color.white))
            labelView.setTextColor(context.getColor(R.color.labelsLightPrimary))
            button.isVisible = true
        } else {
            setBackgroundColor(context.getColor(R.color.labelsLightPrimary))
            labelView.setTextColor(context.getColor(R.color.white))
            button.isGone = true
        }
        val iconColor = when (lightMode) {
            true -> R.color.brandLightFreshBlue
            false -> R.color.white
        }
        // The unavailable icon shows until setLocation is first called. setIcon later replaces
        // only the drawable and never sets a tint.
        iconView.setImageDrawable(context.getDrawable(unavailableIcon))
        iconView.setColorFilter(context.getColor(iconColor))

        typedArray.recycle()
        button.setOnClickListener { currentLocationEnabledListener?.invoke() }
    }

    /**
     * There are three cases. A null resource or null data gives the disabled text with the
     * unavailable icon. Success data with a null address gives the undetermined text with the
     * fallback icon. Any other data gives its address, or the loading text, with the available
     * icon; for example, a non-Success resource carrying coordinates without an address shows the
     * loading text with the available icon.
     */
    fun setLocation(locationResource: Resource<Coordinates>?) {
        val location = locationResource?.data
        location?.let {
            val locationText = location.address
            if (locationResource is Resource.Success && locationText == null) {
                val contentDescription = context.getString(undeterminedTextRes)
                setText(contentDescription)
                setIcon(fallbackIcon)
                setContentDescriptionForLocation(contentDescription)
            } else {
                // If we have no text, just apply a loading text piece
                setText(locationText ?: resources.getString(R.string.common_loading))
                setIcon(availableIcon)
                // A missing text makes the description fall back to the loading text
                setContentDescriptionForLocation(locationText)
            }
        } ?: kotlin.run {
            val contentDescription = context.getString(disabledTextRes)
            setText(contentDescription)
            setIcon(unavailableIcon)
            setContentDescriptionForLocation(contentDescription)
        }
        // Decided apart from the data branch and always written, so it overrides the visibility
        // chosen in init. Even in dark mode, a LocationFailure error shows the button.
        val hasPermissionError = locationResource is Resource.Error && locationResource.type is ErrorType.Location.LocationFailure
        if (hasPermissionError) {
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.actionButton.visibility = View.GONE
        }
    }

    private fun setText(text: CharSequence?) {
        binding.actionLabel.text = text
    }

    private fun setIcon(icon: Int) {
        binding.actionIcon.setImageDrawable(context.getDrawable(icon))
    }

    /**
     * The description is the your-location string, a space, then the given text, or the loading
     * string when text is null.
     */
    private fun setContentDescriptionForLocation(text: CharSequence?) {
        val formatted = formatText(
            format = "%s %s",
            args = arrayOf(
                resourceText(R.string.accessibility_your_location),
                text ?: resourceText(R.string.common_loading)
            )
        )
        binding.actionLabel.contentDescription = formatted.resolveText(context)
    }
}
