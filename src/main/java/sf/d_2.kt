/*
 * Builds a vertical view holding a store-payment-method switch and binds it to a delegate that is
 * handed in later. The constructor inflates the layout and fails fast if the switch is missing.
 * a() must run before anything reads delegate, because that field is lateinit. It sets the
 * switch's visibility from the component params and attaches its change listener.
 */
package sf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.viewbinding.ViewBindings
import com.adyen.checkout.cashapppay.internal.ui.model.CashAppPayComponentParams
import fi.eventbrokers.sporttipassimobile.R
import g0.w0_2
import l7.y_2
import lk.i_2

class d_2(
    context: Context,
) : LinearLayout(context, null, 0), i_2 {

    val binding: of.b_2
    lateinit var delegate: qf.b_2

    init {
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(R.layout.cash_app_pay_view, this)
        val switchStorePaymentMethod = ViewBindings.findChildViewById<SwitchCompat>(this, R.id.switch_storePaymentMethod)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.switch_storePaymentMethod)
            )
        binding = of.b_2(this, switchStorePaymentMethod)
        orientation = VERTICAL
        val padding = resources.getDimension(R.dimen.standard_margin).toInt()
        // The bottom padding is left at 0. toInt() truncates, so a dimension of 16.7 px becomes
        // 16.
        setPadding(padding, padding, padding, 0)
    }

    override fun a(component: yf.b_2, scope: y_2, context: Context) {
        // Any other type is rejected before the assignment, so delegate stays uninitialized when
        // this throws.
        if (component !is qf.b_2) throw IllegalArgumentException("Unsupported delegate type")
        delegate = component

        with(binding.b) {
            w0_2.f(this, R.style.AdyenCheckout_LandaTro_StorePaymentSwitch, context, false)
            val showStorePaymentField = (delegate.d() as CashAppPayComponentParams).showStorePaymentField
            // GONE also frees the switch's space in the layout, whereas INVISIBLE would keep that
            // space.
            visibility = if (showStorePaymentField) View.VISIBLE else View.GONE
            setOnCheckedChangeListener(b_2(this@d_2))
        }
    }

    override fun b() {
    }

    override fun getView(): View = this
}
