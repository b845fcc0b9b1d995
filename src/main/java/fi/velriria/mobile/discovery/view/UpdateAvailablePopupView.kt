/*
 * Popup whose layout is inflated by BasePopupView, with its CTA button wired to a
 * PopupClickListener created with 1 and the context.
 */
package fi.velriria.mobile.discovery.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import fi.eventbrokers.sporttipassimobile.R
import listeners.PopupClickListener
import popup.BasePopupView

class UpdateAvailablePopupView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BasePopupView(context, attrs, R.layout.update_available_popup_view) {

    init {
        // The init block runs after the BasePopupView constructor, so the layout is already
        // inflated here. A layout without popupCtaButton would throw on the next line.
        val button = findViewById<Button>(R.id.popupCtaButton)
        button.setOnClickListener(PopupClickListener(1, context))
    }
}
