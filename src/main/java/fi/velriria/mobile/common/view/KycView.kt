/*
 * A banner that shows its text in the inflated message view, clipped to its outline. Its error
 * background is chosen by the integer styled attribute at index 0, which defaults to 0.
 */
package fi.velriria.mobile.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SnackBarBinding
import fi.eventbrokers.sporttipassimobile.R
import app.resourceids.ResourceIds
import app.view.support.ViewSupportKt.setErrorBackground

class KycView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    /**
     * The initial null goes to the backing field without running the setter, so binding, declared
     * below, is not touched before it exists.
     */
    var text: String? = null
        set(value) {
            binding.snackMessage.text = value
            field = value
        }
    private val binding = SnackBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        clipToOutline = true
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIds.iconIds)
        setErrorBackground(this, typedArray.getInteger(0, 0))
        typedArray.recycle()
    }
}
