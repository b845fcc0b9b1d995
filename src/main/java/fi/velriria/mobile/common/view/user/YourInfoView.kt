package fi.velriria.mobile.common.view.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import user.User
import userinfobinding.ViewYourInfoBinding

/**
 * A custom view that displays the given user.
 * Its layout is inflated into this view group and bound with data binding.
 */
class YourInfoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Inflated and attached during construction, so the binding exists before any user is set.
     */
    private val binding = ViewYourInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each assignment, null included, goes straight to the binding.
     */
    var user: User? = null
        set(value) {
            field = value
            binding.user = value
        }
}
