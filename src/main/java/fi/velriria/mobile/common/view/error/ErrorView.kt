/*
 * Shows an ErrorMessage inside an inflated detail-item layout. Assigning error binds the message
 * and shows the view, and assigning null hides it. Both go through animateToVisibility, which
 * picks an animation by type when animate is set. The init block reads the styled attributes that
 * set up type, animation, elevation, dismiss button, title lines, description length, background
 * and icon. countdownTime rewrites the description of the current error with a minutes:seconds
 * text.
 */
package fi.velriria.mobile.common.view.error

import app.ui.compose.ErrorActionListener
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.DetailItemBinding
import ui.error.ErrorRetryListener
import ui.error.ErrorViewDismissListener
import errors.ErrorMessage
import paymentfailure.FundingSource
import fi.eventbrokers.sporttipassimobile.R
import fi.velriria.mobile.common.view.ViewUtilsKt.getResourceName
import fi.velriria.mobile.common.view.ViewUtilsKt.lazyHolder
import fi.velriria.mobile.common.view.setVisibilityAnimated
import androidx.transition.Transition
import androidx.transition.TransitionManager
import logging.AppLogger
import app.resourceids.ResourceIds
import app.view.support.ErrorViewVisibilityRunnable
import app.view.support.ViewSupportKt.setErrorBackground

class ErrorView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {
    private val binding: DetailItemBinding = DetailItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The field is assigned last, so the getter still returns the previous error while
     * animateToVisibility runs.
     */
    var error: ErrorMessage? = null
        set(value) {
            AppLogger.instance.log("${getResourceName(this)}.error=$value")
            if (value == null) {
                animateToVisibility(GONE)
            } else {
                // Flushes any pending binding updates before the new model is set.
                binding.executePendingBindings()
                binding.model = value

                // A background resource of 0 means the attribute was not supplied, and the layout
                // background is kept.
                backgroundResId.takeIf { it != 0 }?.let { binding.frameContainer.setBackgroundResource(it) }

                // Shows or hides the description. customText takes precedence, and the description
                // resource is checked only when customText is null.
                if (descriptionGoneIfEmptyText) {
                    // The description is reset to visible each time, so a GONE from an earlier
                    // error does not carry over to the next one.
                    binding.descriptionView.visibility = VISIBLE
                    val customText = value.message
                    if (customText != null) {
                        if (customText.isEmpty())
                            binding.descriptionView.visibility = GONE
                    } else {
                        val customMessage = context.resources.getString(value.description)
                        if (customMessage.isEmpty())
                            binding.descriptionView.visibility = GONE
                    }
                }

                // An icon id of 0 keeps whatever icon the layout already has.
                if (iconResId != 0) {
                    binding.trailingIcon.setImageResource(iconResId)
                }
                animateToVisibility(VISIBLE)
            }
            field = value
        }
    /**
     * -1 means no error background style is applied. The init block assigns a value read from
     * attributes (default 0), which runs setErrorBackground during construction.
     */
    var type = -1
        set(value) {
            if (value != -1) {
                setErrorBackground(this, value)
            }
            field = value
        }

    private var iconResId: Int = 0

    /**
     * Assigned once in init from attribute index 5, defaulting to 0.
     */
    private val backgroundResId: Int

    var errorPopupActionListener: ErrorPopupActionListener = ErrorActionListener(null)

    var errorViewClosedListener: ErrorViewClosedListener? = null
    var animate: Boolean = false
    var descriptionGoneIfEmptyText: Boolean = false

    /**
     * An equal value is skipped, except -1, which always re-renders with the zero-seconds text.
     * For example, 125 gives 125 / 60 = 2 minutes and 125 % 60 = 5 seconds. Without a current
     * error, only the field is stored and nothing is shown. A non-null message always wins over
     * the formatted description.
     */
    var countdownTime = Int.MAX_VALUE
        set(value) {
            if (value != field || value == -1) {
                field = value

                val currentError = error
                if (currentError != null) {
                    val minuteSeconds =
                        if (value != -1) {
                            context.getString(R.string.format_timer, value / 60, value % 60)
                        } else {
                            context.getString(R.string.format_zero_seconds)
                        }

                    binding.executePendingBindings()
                    binding.descriptionView.text = currentError.message ?: context.getString(currentError.description, minuteSeconds)
                }
            }
        }

    init {
        clipToOutline = true

        val array = context.obtainStyledAttributes(attrs, ResourceIds.dimenAttrIds)
        // Indexes refer to positions in ResourceIds.dimenAttrIds. Type is set first, so its setter
        // applies the background before the other attributes are read.
        type = array.getInteger(8, 0)
        animate = array.getBoolean(1, false)
        if (array.getBoolean(7, false)) {
            elevation = resources.getDimension(R.dimen.error_shadow_elevation)
        }

        binding.actionButton.setOnClickListener(ErrorRetryListener(this))
        setDismissButtonVisibility(array.getBoolean(4, false))
        setAllowMultilineTitle(array.getBoolean(0, false))

        // A maximum line count is applied only when the attribute is present, and it ellipsizes at
        // the end.
        array.getInt(3, -1).takeIf { it != -1 }?.let {
            binding.descriptionView.maxLines = it
            binding.descriptionView.ellipsize = TextUtils.TruncateAt.END
        }
        backgroundResId = array.getResourceId(5, 0)
        iconResId = array.getResourceId(6, 0)
        iconResId = array.getResourceId(6, 0)
        descriptionGoneIfEmptyText = array.getBoolean(2, false)
        // The array is recycled after the last read, and it must not be read again afterward.
        array.recycle()
    }

    /**
     * With animate off, visibility changes at once. With animate on, type 0 runs only when the
     * visibility actually changes: it starts a delayed transition and then posts the change. Type
     * 1 calls setVisibilityAnimated with 300 and 0. Any other type leaves visibility as it is.
     */
    fun animateToVisibility(visibility: Int) {
        if (animate) {
            // type 0 is the snackbar style, type 1 the bubble style
            when (type) {
                0 -> {
                    AppLogger.instance.log("${getResourceName(this)}.animateSnackbarToVisibility($visibility)")
                    if (getVisibility() != visibility) {
                        TransitionManager.beginDelayedTransition(this, lazyHolder.value as Transition)
                        post(ErrorViewVisibilityRunnable(this, visibility))
                    }
                }

                1 -> {
                    AppLogger.instance.log("${getResourceName(this)}.animateBubbleToVisibility($visibility)")
                    this.setVisibilityAnimated(visibility, 300, 0)
                }
            }
        } else {
            setVisibility(visibility)
        }
    }

    /**
     * The dismiss listener is attached only when the button is shown. Hiding the button does not
     * remove a listener attached earlier.
     */
    fun setDismissButtonVisibility(visible: Boolean) {
        if (visible) {
            binding.leadingIcon.visibility = VISIBLE
            binding.leadingIcon.setOnClickListener(ErrorViewDismissListener(this))
        } else {
            binding.leadingIcon.visibility = GONE
        }
    }

    /**
     * The title is limited to two lines when multiline is allowed, and to one otherwise.
     */
    fun setAllowMultilineTitle(multilineTitle: Boolean) {
        val maxLines =
            if (multilineTitle) {
                2
            } else {
                1
            }
        binding.badgeView.maxLines = maxLines
    }

    /**
     * Receives a funding source that may be null. The default listener is an ErrorActionListener
     * built with null.
     */
    interface ErrorPopupActionListener {
        fun onPopupAction(fundingSource: FundingSource?)
    }

    interface ErrorViewClosedListener {
        fun onClosed()
    }
}
