package fi.velriria.mobile.common.view.user

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.DrawableTextBinding
import fi.eventbrokers.sporttipassimobile.R

/**
 * A button row of the profile and settings screens: icon, text (android:text of the layout, or
 * set by the screen's binding) and tint, drawn by the user_profile_button layout's binding.
 */
class UserProfileButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding: DrawableTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_profile_button, this, true)

    init {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        binding.setText(values.getText(0))
        values.recycle()
    }

    fun setButtonIcon(icon: Drawable?) = binding.setIcon(icon)

    fun setButtonTintColor(color: Int) = binding.setTint(color)

    fun setButtonText(text: String?) = binding.setText(text)

    override fun setOnClickListener(listener: OnClickListener?) = binding.setClickListener(listener)
}
