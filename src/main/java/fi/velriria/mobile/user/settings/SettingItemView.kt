/*
 * A custom item view that inflates its layout into itself and copies each property into the
 * binding before storing it.
 */
package fi.velriria.mobile.user.settings

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.bindings.SettingItemBinding

class SettingItemView(context: Context, attrSet: AttributeSet?) :
	FrameLayout(context, attrSet) {

	private val binding = SettingItemBinding.inflate(LayoutInflater.from(context), this, true)

	var text: String? = null
		set(value) {
			binding.title = value
			field = value
		}
	var drawable: Drawable? = null
		set(value) {
			binding.icon = value
			field = value
		}
	/**
	 * The getter returns the last value set here, not a switch state the user changed afterwards.
	 */
	var checked: Boolean = false
		set(value) {
			binding.toggleSwitch.isChecked = value
			field = value
		}
	var onCheckChangedListener: OnCheckChangedListener? = null
		set(value) {
			// Passed to the binding as its item, so the layout decides when onCheckChanged is
			// called.
			binding.item = value
			field = value
		}

	fun interface OnCheckChangedListener {
		fun onCheckChanged(value: Boolean)
	}
}
