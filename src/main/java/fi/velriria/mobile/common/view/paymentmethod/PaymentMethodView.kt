package fi.velriria.mobile.common.view.paymentmethod

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import paymentmethod.PaymentMethodModel

/** One payment method a site takes: its title; hidden without a model. A tap expands or collapses its note. */
class PaymentMethodView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun interface OnExpansionListener {
        fun onExpansionChanged(expanded: Boolean)
    }

    var onExpansionListener: OnExpansionListener? = null
    private var expanded = false

    var paymentMethod: PaymentMethodModel? = null
        set(value) {
            field = value
            visibility = if (value == null) GONE else VISIBLE
            if (value != null) setText(value.title)
        }

    init {
        setOnClickListener {
            expanded = !expanded
            onExpansionListener?.onExpansionChanged(expanded)
        }
    }
}
