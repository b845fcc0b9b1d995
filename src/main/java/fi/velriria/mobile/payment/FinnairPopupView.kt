/*
 * A popup holding a switch and a description. The description states a formatted points amount
 * with that amount in bold. Switch changes go through PopupCheckListener, and setFinnairChecked
 * sets the switch from outside.
 */
package fi.velriria.mobile.payment

import db.amount.Amount2
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import fi.velriria.mobile.common.view.ViewUtilsKt.getResourceName
import fi.eventbrokers.sporttipassimobile.R
import app.payment.lambdas.PopupCheckListener
import app.livedata.TextStyler.boldOccurrences
import logging.AppLogger
import popup.BasePopupView

class FinnairPopupView @JvmOverloads constructor(
        context: Context,
        set: AttributeSet?,
) : BasePopupView(
        context,
        set,
        R.layout.finnair_popup_view
) {

    var finnairSwitchCheckedListener: ((Boolean) -> Unit)? = null

    var finnairPoints: Amount2? = null
        set(value) {
            // A null value leaves the previous description text in place while the stored value
            // becomes null.
            if (value != null) {
                val formattedPoints = value.format()
                // The formatted amount fills the string's placeholder, and every occurrence of
                // that same text in the result is then made bold.
                popupDescription.text = boldOccurrences(context.getString(R.string.payment_finnair_use_description_android, formattedPoints), formattedPoints)
            }
            field = value
        }

    private val finnairSwitch: SwitchMaterial = findViewById(R.id.finnairSwitch)
    private val popupDescription: TextView = findViewById(R.id.popupDescription)

    init {
        finnairSwitch.setOnCheckedChangeListener(PopupCheckListener(this))
    }

    fun setFinnairChecked(switchChecked: Boolean) {
        AppLogger.instance.log("${getResourceName(this)}.setFinnairChecked($switchChecked)")
        // The switch is written only when its state differs from the requested value.
        finnairSwitch.isChecked.takeIf { it != switchChecked }?.let {
            finnairSwitch.isChecked = switchChecked
        }
    }
}
