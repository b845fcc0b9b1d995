/*
 * FrameLayout wrapping a favourite image whose favourite and enabled states drive its content
 * description and its click accessibility action through updateAccessibility. Focus searches first
 * consult per-direction ids held in A11yFocusHolder through FrameFocusHelper, with the default
 * search passed in as a lambda. Enabled state and click listeners are forwarded to the inner image
 * instead of being kept on this frame.
 */
package fi.velriria.mobile.merchantinfo.view

import app.view.support.A11yFocusHolder
import app.view.support.FrameFocusHelper
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import app.merchantinfo.databinding.FavouriteImageBinding
import fi.eventbrokers.sporttipassimobile.R
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import listeners.AccessibilityActionHandler
import logging.AppLogger

/**
 * Custom view to display the favourite indicator
 */
class FavouriteIndicatorView(
    context: Context,
    attrSet: AttributeSet?
) : FrameLayout(context, attrSet) {

    /**
     * Inflated on first access and attached to this view.
     */
    private val binding by lazy {
        FavouriteImageBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * A favourite value of null in the binding counts as not favourite.
     */
    private val isFavourite: Boolean get() = binding.favourite ?: false

    private val a11yFocusIds = A11yFocusHolder(DEFAULT_VALUE)
    private val focusHandler = FrameFocusHelper(this)

    var a11yNextFocusDown: Int?
        get() = a11yFocusIds.a11yNextFocusDown
        set(value) {
            a11yFocusIds.a11yNextFocusDown = value
        }

    var a11yNextFocusForward: Int?
        get() = a11yFocusIds.a11yNextFocusForward
        set(value) {
            a11yFocusIds.a11yNextFocusForward = value
        }

    var a11yNextFocusLeft: Int?
        get() = a11yFocusIds.a11yNextFocusLeft
        set(value) {
            a11yFocusIds.a11yNextFocusLeft = value
        }

    var a11yNextFocusRight: Int?
        get() = a11yFocusIds.a11yNextFocusRight
        set(value) {
            a11yFocusIds.a11yNextFocusRight = value
        }

    var a11yNextFocusUp: Int?
        get() = a11yFocusIds.a11yNextFocusUp
        set(value) {
            a11yFocusIds.a11yNextFocusUp = value
        }

    /**
     * super is not called, so only the inner image changes its enabled state. The accessibility
     * text is then rebuilt with the current favourite value, and the event tells accessibility
     * services to re-read the content.
     */
    override fun setEnabled(enabled: Boolean) {
        AppLogger.debug("setEnabled: $enabled")
        binding.favouriteImage.isEnabled = enabled
        updateAccessibility(isFavourite, enabled)

        sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }

    /**
     * getNextFocus maps the direction to a configured id, and the lambda supplies the framework's
     * own search.
     */
    override fun focusSearch(focused: View?, direction: Int): View? = focusHandler.findFocusTarget(
        a11yFocusIds.getNextFocus(direction)
    ) {
        super.focusSearch(focused, direction)
    }

    /**
     * Always reports enabled, because setEnabled only affects the inner image.
     */
    override fun isEnabled(): Boolean = true

    fun setIsFavourite(value: Boolean) {
        binding.setFavourite(value)
        // Enabled is passed as true here, whatever the image's current enabled state.
        updateAccessibility(value, true)
    }

    /**
     * Updates the content description and the accessibility action of the view.
     */
    private fun updateAccessibility(selected: Boolean, enabled: Boolean) {
        AppLogger.debug("updateAccessibility: selected=$selected, enabled=$enabled")
        // Disabled takes precedence: for example, selected=true with enabled=false still gives the
        // loading text.
        contentDescription = when {
            enabled.not() -> context.getString(R.string.a11y_favourites_loading)
            selected -> context.getString(R.string.a11y_favourites_is_favourite)
            else -> context.getString(R.string.a11y_favourites_is_not_favourite)
        }
        when {
            enabled.not() -> {
                // While disabled, the accessibility action with id 16 is removed from this view.
                ViewCompat.removeAccessibilityAction(this, 16)
            }
            else -> {
                // The action label reflects the current selection.
                ViewCompat.replaceAccessibilityAction(
                    this,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
                    if (selected) {
                        context.getString(R.string.a11y_favourites_is_favourite_action)
                    } else {
                        context.getString(R.string.a11y_favourites_is_not_favourite_action)
                    },
                    AccessibilityActionHandler(this)
                )
            }
        }
    }

    /**
     * Set a [View.OnClickListener] that will be invoked when the image is clicked.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // The listener goes to the inner image, not to this frame.
        binding.favouriteImage.setOnClickListener(l)
    }

    companion object {
        /**
         * Passed to A11yFocusHolder when it is created.
         */
        const val DEFAULT_VALUE = 0
    }
}
